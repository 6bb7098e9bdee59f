// Stand-in for Mars xlog's Log (com.tencent.mars.xlog), which isn't served: only the members the app calls.
package com.tencent.mars.xlog;

/** Static log calls; they go to the implementation set with setLogImp, and nowhere before that. */
public class Log {
  private static LogImp logImp;

  /** What an appender does with the calls. */
  public interface LogImp {
    void log(int level, String tag, String msg);

    void appenderFlush(boolean isSync);

    void appenderClose();
  }

  public static void setLogImp(LogImp imp) {
    logImp = imp;
  }

  public static void v(String tag, String msg) {
    log(Xlog.LEVEL_VERBOSE, tag, msg);
  }

  public static void d(String tag, String msg) {
    log(Xlog.LEVEL_DEBUG, tag, msg);
  }

  public static void i(String tag, String msg) {
    log(Xlog.LEVEL_INFO, tag, msg);
  }

  public static void w(String tag, String msg) {
    log(Xlog.LEVEL_WARNING, tag, msg);
  }

  public static void e(String tag, String msg) {
    log(Xlog.LEVEL_ERROR, tag, msg);
  }

  public static void appenderFlush() {
    if (logImp != null) {
      logImp.appenderFlush(false);
    }
  }

  public static void appenderFlushSync(boolean isSync) {
    if (logImp != null) {
      logImp.appenderFlush(isSync);
    }
  }

  public static void appenderClose() {
    if (logImp != null) {
      logImp.appenderClose();
    }
  }

  private static void log(int level, String tag, String msg) {
    if (logImp != null) {
      logImp.log(level, tag, msg);
    }
  }
}
