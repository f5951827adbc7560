package com.dorretro.sticker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Message;
import gifserver.GifServer;
import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RulesTest extends AppHarness {

  @Test
  public void splitTokenizesOnEachSeparatorCharOrSplitsAtEveryOccurrence() {
    assertArrayEquals(new String[] {"1", "cats", "a", "b"}, StringUtils.split("1---cats--a-b", "---"));
    assertArrayEquals(new String[] {"a", "", "b", ""}, StringUtils.splitByMode("a------b---", "---", false));
    assertArrayEquals(new String[] {"a", "b"}, StringUtils.splitByMode("a,b", null, true));
    assertArrayEquals(new String[] {null}, StringUtils.split(null, "---"));
  }

  @Test
  public void buildQueryEncodesEachPairAndJoinsThem() {
    Map<String, String> params = new LinkedHashMap<String, String>();
    params.put("typeid", "1 2&");
    params.put("end", "9");
    assertEquals("typeid=1+2%26&end=9", NetUtil.buildQuery(params, "UTF-8").toString());
  }

  @Test
  public void failedCallsAnswerErrorOrNothing() throws Exception {
    GifServer down = new GifServer(new File("stubs/gifs"), 0);
    down.stop();
    assertEquals("error", NetUtil.postBody("", down.url() + "/gif/types.php"));
    assertEquals("error", NetUtil.postBody("", server.url() + "/missing"));
    assertEquals("", NetUtil.postForm(down.url() + "/gif/gifs.php", new LinkedHashMap(), "UTF-8"));
    assertEquals("", NetUtil.postForm(server.url() + "/missing", new LinkedHashMap(), "UTF-8"));
  }

  @Test
  public void downloadFileStoresTheFileUnderItsTypeAndReturnsItsPath() throws Exception {
    String path = NetUtil.downloadFile(RuntimeEnvironment.getApplication(), "7", server.url() + "/files/cats/cat2.gif");
    assertEquals(new File(typeDir("7"), "cat2.gif").getAbsolutePath(), path);
    assertArrayEquals(Files.readAllBytes(new File("stubs/gifs/cats/cat2.gif").toPath()), Files.readAllBytes(new File(path).toPath()));
    assertEquals("", NetUtil.downloadFile(RuntimeEnvironment.getApplication(), "7", server.url() + "/files/cats/none.gif"));
  }

  @Test
  public void typeListSkipsMalformedLines() throws Exception {
    startMain();
    Message message = Message.obtain();
    message.what = 0;
    message.obj = "4---birds---http://127.0.0.1/b.gif---2\n5---bad-line---http://127.0.0.1/c.gif---1\nerror\n";
    MainActivity.handler.handleMessage(message);
    assertEquals(1, main.typeList.size());
    assertEquals("birds", ((Map<String, String>) main.typeList.get(0)).get("typename"));
  }
}
