package com.dorretro.sticker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import gifserver.GifServer;
import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs the app against the GIF server replacement over stubs/gifs (types 1 cats, 2 dogs, 3 smiles). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
  static GifServer server;
  MainActivity main;

  @BeforeClass
  public static void startServer() throws Exception {
    server = new GifServer(new File("stubs/gifs"), 0);
    System.setProperty("sticker.server", server.url());
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 15000;
    while (!condition.getAsBoolean()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  /** Waits for the AsyncTasks started so far, then runs what they posted to the main thread. */
  static void drain() throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
    assertTrue("timed out", done.await(15, TimeUnit.SECONDS));
    shadowOf(Looper.getMainLooper()).idle();
  }

  MainActivity startMain() throws InterruptedException {
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    drain();
    return main;
  }

  View row(int position) {
    ListView list = (ListView) main.findViewById(R.id.lvTypes);
    shadowOf(list).populateItems();
    return list.getChildAt(position);
  }

  static int drawableId(ImageView view) {
    return shadowOf(view.getDrawable()).getCreatedFromResId();
  }

  int icon(int position) {
    return drawableId((ImageView) row(position).findViewById(R.id.ivDown));
  }

  static File typeDir(String typeId) {
    return new File(Environment.getExternalStorageDirectory(), "com.dorretro.sticker/" + typeId);
  }

  /** Taps the row's icon, or its title, and waits until the row offers to open the type. */
  void download(int position, boolean byTitle) throws InterruptedException {
    row(position).findViewById(byTitle ? R.id.tvTitle : R.id.ivDown).performClick();
    waitFor(() -> icon(position) == R.drawable.next && !main.progressDialog.isShowing());
  }

  TypeActivity open(int position, boolean byTitle) {
    row(position).findViewById(byTitle ? R.id.tvTitle : R.id.ivDown).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    return Robolectric.buildActivity(TypeActivity.class, intent).setup().get();
  }
}
