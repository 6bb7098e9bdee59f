/*
 * Runs the xlog, analytics and face-verification methods through an attached FlutterHost and
 * checks their effects on disk or in the reply map. Log output lands under files/xlog in one file
 * per process, named from the process name. Debug lines are dropped, while info, warning and error
 * lines reach the file. initXlog must come first, and closeXlog ends the appender.
 */
package com.example.common_lib_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import host.FlutterHost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The log file, analytics init and face verification jobs through the attached plugin. */
@RunWith(RobolectricTestRunner.class)
public class CommonLibPluginServicesTest {
  private static final String CHANNEL = "common_lib_plugin";
  private Application app;
  private FlutterHost host;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    host = new FlutterHost(app);
    host.attachAll();
  }

  /**
   * Fails the test unless the reply succeeded, and returns the reply for its value.
   */
  private FlutterHost.Reply call(String method, Object arguments) {
    FlutterHost.Reply reply = host.call(CHANNEL, method, arguments);
    assertEquals("success", reply.kind);
    return reply;
  }

  private static Map<String, Object> line(String tag, String msg) {
    Map<String, Object> map = new HashMap<>();
    map.put("tag", tag);
    map.put("msg", msg);
    return map;
  }

  /** The one file the appender wrote under files/xlog; its name starts with the prefix. */
  private String logFile(String prefix) throws Exception {
    File[] files = new File(app.getFilesDir(), "xlog").listFiles();
    assertEquals(1, files.length);
    // The name must be the prefix, an underscore, eight digits and .xlog.
    assertTrue(files[0].getName(), files[0].getName().matches(prefix + "_\\d{8}\\.xlog"));
    return new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
  }

  @Test
  public void logFile() throws Exception {
    call("initXlog", null);
    call("i", line("Pay", "order 42 paid"));
    call("d", line("Pay", "below the appender's level"));
    // A line without a tag is written with empty tag brackets.
    call("e", Collections.singletonMap("msg", "no tag"));
    // Flushing makes the buffered lines readable before the appender is closed.
    call("flushXlog", null);
    assertTrue(logFile("applog").contains("[Pay] order 42 paid"));
    call("w", line("Net", "slow"));
    call("closeXlog", null);
    String text = logFile("applog");
    // Exactly three lines appear in call order, each with level, timestamp and tag in brackets
    // before the message; the debug line is absent.
    assertTrue(text, text.matches("(?s)\\[I]\\[[-0-9 :.]+]\\[Pay] order 42 paid\n\\[E]\\[[-0-9 :.]+]\\[] no tag\n"
        + "\\[W]\\[[-0-9 :.]+]\\[Net] slow\n"));
  }

  /**
   * Replaces the process list with this one entry, which decides the log file's prefix.
   */
  private void runningProcess(String name, int pid) {
    ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
    info.processName = name;
    info.pid = pid;
    shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
        .setProcesses(Collections.singletonList(info));
  }

  @Test
  public void subProcessWritesItsOwnFile() throws Exception {
    // This pid runs under the ":push" process, so its file is prefixed applog_push.
    runningProcess("com.module.main:push", Process.myPid());
    call("initXlog", null);
    call("i", line("Push", "registered"));
    call("flushXlog", Collections.singletonMap("isSync", true));
    assertTrue(logFile("applog_push").contains("[Push] registered"));
    call("closeXlog", null);
  }

  @Test
  public void noAppenderWhenNoProcessHasThisPid() {
    // With no process holding this pid, no appender is set up; the calls still succeed and no
    // directory is created.
    runningProcess("com.module.main", Process.myPid() + 1);
    call("initXlog", null);
    call("i", line("Pay", "nowhere"));
    call("closeXlog", null);
    assertFalse(new File(app.getFilesDir(), "xlog").exists());
  }

  @Test
  public void analyticsInit() {
    // initNativeUmeng answers true once it is given an appKey.
    assertEquals(true, call("initNativeUmeng", Collections.singletonMap("appKey", "5f881b4e3be2aae22be5f039")).value);
    // No OAID provider runs here, so Umeng answers with none.
    assertEquals("", call("getOaid", null).value);
  }

  /**
   * Every config flag is "1" and every other field is its key plus "-1", so only faceId varies
   * between calls.
   */
  private static Map<String, Object> faceInput(String faceId) {
    Map<String, Object> config = new HashMap<>();
    for (String key : new String[] {"showSuccessPage", "showFailurePage", "recordVideo", "playVoice", "theme"}) {
      config.put(key, "1");
    }
    Map<String, Object> input = new HashMap<>();
    for (String key : new String[] {"order", "nonce", "sign", "userId", "appId", "appVersion", "licence"}) {
      input.put(key, key + "-1");
    }
    input.put("faceId", faceId);
    input.put("type", "idCard");
    input.put("config", config);
    return input;
  }

  @Test
  public void faceVerificationNeverPasses() {
    // A present faceId gets as far as the camera check and fails with 41003.
    Map<?, ?> reply = (Map<?, ?>) call("startFaceService", faceInput("face-1")).value;
    assertEquals(false, reply.get("result"));
    assertEquals("41003", reply.get("code"));
    assertEquals("the device has no front camera", reply.get("msg"));
    // An empty faceId fails with 41001, not 41003, so the faceId is checked before the camera.
    reply = (Map<?, ?>) call("startFaceService", faceInput("")).value;
    assertEquals(false, reply.get("result"));
    assertEquals("41001", reply.get("code"));
    assertEquals("faceId is missing or empty", reply.get("msg"));
  }
}
