package com.dorretro.sticker;

import android.os.Handler;

class ProgressHandler extends Handler {
  final TypeActivity activity;

  ProgressHandler(TypeActivity activity) {
    this.activity = activity;
  }
}
