package com.dorretro.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import gifserver.GifServer;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppHarness {

  @Test
  public void startListsTypesWithHeadImagesAndIcons() throws Exception {
    typeDir("2").mkdirs();
    new File(typeDir("2"), "dog1.gif").createNewFile();
    new File(typeDir("2"), "dog2.gif").createNewFile();
    typeDir("3").createNewFile(); // a file where the folder goes: listing it gives null
    startMain();
    assertEquals(3, main.typeList.size());
    assertEquals("cats", ((TextView) row(0).findViewById(R.id.tvTitle)).getText().toString());
    assertEquals("smiles", ((TextView) row(2).findViewById(R.id.tvTitle)).getText().toString());
    assertEquals(R.drawable.down, icon(0));
    assertEquals(R.drawable.next, icon(1));
    assertEquals(R.drawable.down, icon(2));
    waitFor(() -> drawableId((ImageView) row(0).findViewById(R.id.ivTitle)) != R.drawable.nophoto);
    assertTrue(((LinearLayout) main.findViewById(R.id.ad_layout)).getChildAt(0) instanceof AdView);
  }

  @Test
  public void unreachableServerOrEmptyAnswerLeavesListEmptyAndClosesDownloadDialog() throws Exception {
    GifServer down = new GifServer(new File("stubs/gifs"), 0);
    System.setProperty("sticker.server", down.url());
    down.stop();
    GifServer empty = new GifServer(Files.createTempDirectory("empty").toFile(), 0);
    try {
      assertEquals(0, startMain().typeList.size());
      System.setProperty("sticker.server", empty.url());
      assertEquals(0, startMain().typeList.size());
      System.setProperty("sticker.server", server.url());
      startMain();
      System.setProperty("sticker.server", empty.url());
      row(0).findViewById(R.id.ivDown).performClick();
      drain();
      assertFalse(main.progressDialog.isShowing());
    } finally {
      empty.stop();
      System.setProperty("sticker.server", server.url());
    }
  }

  @Test
  public void downloadsTypeByIconAndByTitle() throws Exception {
    startMain();
    download(0, false);
    ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
    assertEquals("Downloading cats", shadowOf(dialog).getTitle().toString());
    assertEquals(3, typeDir("1").list().length);
    assertTrue(new File(typeDir("1"), "cat3.gif").length() > 0);
    download(2, true);
    assertEquals(2, typeDir("3").list().length);
    assertEquals(R.drawable.down, icon(1));
  }

  @Test
  public void backAsksBeforeExitAndLoadsInterstitialOnlyWhenAllowed() throws Exception {
    startMain();
    main.onBackPressed();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(main.isFinishing());
    main.onBackPressed();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(main.isFinishing());
    assertNull(main.adHelper.interstitialAd);

    PrefsUtil.setFlag(main, "isok", true);
    startMain();
    main.onBackPressed();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(main.getString(R.string.int_ad_unit_id), main.adHelper.interstitialAd.getAdUnitId());
    assertTrue(main.adHelper.interstitialAd.getAdListener() instanceof InterstitialListener);
  }

  @Test
  public void storeCheckLeavesIsokFalseWithoutNetwork() throws Exception {
    startMain();
    waitFor(() -> main.getSharedPreferences(main.getPackageName(), 0).contains("isok"));
    assertFalse(PrefsUtil.getFlag(main, "isok"));
  }
}
