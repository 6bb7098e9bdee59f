package app.system;

import android.view.Display;
import android.view.View;

/**
 * The Class WindowUtils.
 *
 */
public class WindowUtils {
  /**
   * Instantiates a new window utils.
   */
  private WindowUtils() {}

  /**
   * Gets the default display.
   *
   * @return the default display
   */
  @SuppressWarnings("deprecation")
  public static Display getDefaultDisplay() {
    // Uses the window manager's default display, which is deprecated on newer releases, hence the
    // suppression.
    return  SystemServices.getWindowManager().getDefaultDisplay();
  }

  /**
   * Removes the view.
   *
   * @param view the view
   */
  public static void removeView(View view) {
    // Removes the view synchronously rather than on a later pass, so the view must have been added
    // through this window manager.
    SystemServices.getWindowManager().removeViewImmediate(view);
  }
}
