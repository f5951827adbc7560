package com.dorretro.sticker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (see README): serves stubs/gifs, opens the app from its launcher intent as Android does and prints
 * what the first screen shows, a line a row. Not one of the tests: its name keeps it out of `mvn test`.
 */
public class Start extends AppHarness {

  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    main = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
    drain();
    System.out.println("GIF server replacement at " + server.url() + "; " + main.getTitle() + " shows:");
    for (int i = 0; i < main.typeList.size(); i++) {
      System.out.println("  " + ((android.widget.TextView) row(i).findViewById(R.id.tvTitle)).getText()
          + ": " + (icon(i) == R.drawable.next ? "open" : "download"));
    }
  }
}
