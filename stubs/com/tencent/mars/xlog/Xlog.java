// Stand-in for Mars xlog's Xlog appender (com.tencent.mars.xlog), which isn't served: only the members the app calls.
// It writes plain text lines to <logDir>/<namePrefix>_<yyyyMMdd>.xlog.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
  public static final int LEVEL_VERBOSE = 0;
  public static final int LEVEL_DEBUG = 1;
  public static final int LEVEL_INFO = 2;
  public static final int LEVEL_WARNING = 3;
  public static final int LEVEL_ERROR = 4;
  private static final String LETTERS = "VDIWE";

  private Writer writer;
  private int level;
  private boolean consoleOpen;

  /** Also prints each written line to the Android log when open is true. */
  public void setConsoleLogOpen(long logInstance, boolean open) {
    consoleOpen = open;
  }

  /**
   * Opens (appends to) today's file under logDir, creating the folder. Lines below level are
   * dropped. The stand-in has no cache folder, no expiry and writes at once whatever the mode.
   */
  public synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir,
      String namePrefix, int cacheDays) {
    appenderClose();
    this.level = level;
    File dir = new File(logDir);
    String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    try {
      if (!dir.isDirectory() && !dir.mkdirs()) {
        throw new IOException("can't create " + dir);
      }
      writer = new FileWriter(new File(dir, namePrefix + "_" + day + ".xlog"), true);
    } catch (IOException e) {
      android.util.Log.e("Xlog", "appenderOpen failed", e);
    }
  }

  @Override
  public synchronized void log(int level, String tag, String msg) {
    if (writer == null || level < this.level) {
      return;
    }
    String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    try {
      writer.write("[" + LETTERS.charAt(level) + "][" + time + "][" + tag + "] " + msg + "\n");
    } catch (IOException e) {
      android.util.Log.e("Xlog", "write failed", e);
    }
    if (consoleOpen) {
      android.util.Log.println(android.util.Log.VERBOSE + level, tag, msg);
    }
  }

  @Override
  public synchronized void appenderFlush(boolean isSync) {
    // This stub flushes at once whatever isSync says, unlike Mars, where false asks for an
    // asynchronous flush.
    if (writer != null) {
      try {
        writer.flush();
      } catch (IOException e) {
        android.util.Log.e("Xlog", "flush failed", e);
      }
    }
  }

  @Override
  public synchronized void appenderClose() {
    if (writer != null) {
      try {
        writer.close();
      } catch (IOException e) {
        android.util.Log.e("Xlog", "close failed", e);
      }
      writer = null;
    }
  }
}
