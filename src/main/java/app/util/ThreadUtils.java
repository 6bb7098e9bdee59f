package app.util;

import android.os.Looper;

/**
 * The Class ThreadUtils.
 *
 */
public class ThreadUtils {
  /**
   * Instantiates a new thread utils.
   */
  private ThreadUtils() {}

  /**
   * Checks if is main thread.
   *
   * @return true, if ui thread is the running thread.
   */
  public static boolean isMainThread() {
    // Compares looper identity; a thread with no looper gets null here and so is reported as not
    // main.
    return Looper.myLooper() ==  Looper.getMainLooper();
  }
}
