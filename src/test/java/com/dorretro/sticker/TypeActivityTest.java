package com.dorretro.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import pl.droidsonroids.gif.GifDrawable;

public class TypeActivityTest extends AppHarness {

  /** A picture that is not a GIF: a PNG. */
  static void notGif(File file) throws Exception {
    file.getParentFile().mkdirs();
    Files.copy(new File("src/main/res/drawable/nophoto.png").toPath(), file.toPath());
  }

  static GridView grid(TypeActivity type) {
    GridView grid = (GridView) type.findViewById(R.id.gvListHead);
    shadowOf(grid).populateItems();
    return grid;
  }

  static Intent shared(TypeActivity type, int viewId) {
    type.findViewById(viewId).performClick();
    Intent chooser = shadowOf(type).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
  }

  @Test
  public void opensDownloadedTypeByIconAndByTitle() throws Exception {
    startMain();
    download(0, false);
    TypeActivity type = open(0, false);
    ActionBar bar = type.getSupportActionBar();
    assertEquals("cats", bar.getTitle());
    assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    ImageView gif = (ImageView) type.findViewById(R.id.ivGif);
    assertEquals(View.VISIBLE, gif.getVisibility());
    assertTrue(gif.getDrawable() instanceof GifDrawable);
    GridView grid = grid(type);
    assertEquals(3, grid.getChildCount());
    waitFor(() -> drawableId((ImageView) grid(type).getChildAt(2)) != R.drawable.nophoto);

    download(1, true);
    assertEquals("dogs", open(1, true).getSupportActionBar().getTitle());
  }

  @Test
  public void firstFileThatIsNoGifShowsAsPlainImage() throws Exception {
    notGif(new File(typeDir("3"), "a.png"));
    notGif(new File(typeDir("3"), "b.png"));
    startMain();
    TypeActivity type = open(2, false);
    assertEquals(View.VISIBLE, type.findViewById(R.id.ivGif2).getVisibility());
    assertEquals(View.GONE, type.findViewById(R.id.ivGif).getVisibility());
  }

  @Test
  public void pickedGifIsShownAndSent() throws Exception {
    startMain();
    download(1, false);
    File note = new File(typeDir("2"), "note.png");
    notGif(note);
    TypeActivity type = open(1, false);
    GridView grid = grid(type);
    for (int k = 0; k < 2 * type.files.size(); k++) {
      int i = k % type.files.size();
      String path = ((Map<String, String>) type.files.get(i)).get("path2");
      grid.performItemClick(grid.getChildAt(i), i, i);
      assertEquals(path, TypeActivity.currentPath);
      boolean gif = !path.equals(note.getAbsolutePath());
      assertEquals(gif ? View.VISIBLE : View.GONE, type.findViewById(R.id.ivGif).getVisibility());
      assertEquals(gif ? View.GONE : View.VISIBLE, type.findViewById(R.id.ivGif2).getVisibility());
      Intent send = shared(type, gif ? R.id.ivGif : R.id.ivGif2);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      assertEquals("image/gif", send.getType());
      assertEquals(Uri.fromFile(new File(path)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
  }

  @Test
  public void typeWithoutFilesOpensEmpty() throws Exception {
    startMain();
    typeDir("8").getParentFile().mkdirs();
    typeDir("8").createNewFile(); // a file where the folder goes: listing it gives null
    Message message = Message.obtain();
    message.what = 0;
    message.obj = "9---empty---http://127.0.0.1/e.gif---0\n8---unlisted---http://127.0.0.1/u.gif---0\n";
    MainActivity.handler.handleMessage(message);
    assertEquals(0, grid(open(0, false)).getChildCount());
    assertEquals(0, grid(open(1, false)).getChildCount());
  }

  @Test
  public void backAndUpArrowFinish() throws Exception {
    startMain();
    download(0, false);
    TypeActivity type = open(0, false);
    type.onBackPressed();
    assertTrue(type.isFinishing());
    assertEquals(1, ((LinearLayout) type.findViewById(R.id.ad_layout)).getChildCount());
    type = open(0, false);
    shadowOf(type).clickMenuItem(android.R.id.home);
    assertTrue(type.isFinishing());
  }
}
