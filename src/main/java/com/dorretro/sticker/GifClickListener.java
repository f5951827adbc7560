package com.dorretro.sticker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class GifClickListener implements View.OnClickListener {
  final TypeActivity activity;

  GifClickListener(TypeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("image/gif");
    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(TypeActivity.currentPath)));
    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
  }
}
