package com.dorretro.sticker;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GifLoadingListener extends SimpleImageLoadingListener {
}
