package com.dorretro.sticker;

import android.graphics.ImageDecoder;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * Host patch: Robolectric's ImageDecoder shadow lacks the file decoder of Android 12 and later, which
 * ImageView.setImageURI takes for a file:// URI (ivGif2); this reads the file through its stream decoder.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class ShadowFileImageDecoder extends ShadowImageDecoder {

  @Implementation(minSdk = 31)
  protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source)
      throws IOException {
    return ImageDecoder_nCreateInputStream(new FileInputStream(fd), null, source);
  }
}
