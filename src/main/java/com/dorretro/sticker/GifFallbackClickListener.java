package com.dorretro.sticker;

class GifFallbackClickListener extends GifClickListener {

  GifFallbackClickListener(TypeActivity activity) {
    super(activity);
  }
}
