/*
 * Holds one Context in a static field for code that has none of its own.
 */
package app.core;

import android.content.Context;

/**
 * The application's context, for the utilities that have none at hand. The application sets it
 * when it starts.
 */
public final class AppContext {
  private static Context context;

  private AppContext() {}

  public static void setContext(Context context) {
    // Stores only the application context; a null argument throws.
    AppContext.context = context.getApplicationContext();
  }

  public static Context getContext() {
    return context;
  }
}
