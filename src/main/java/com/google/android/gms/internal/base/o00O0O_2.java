package com.google.android.gms.internal.base;

/**
 * Provider for an {@link Oooo0_2} instance.
 */
public final class o00O0O_2 {

  /**
   * The default factory; the volatile field below starts out holding it, and only that field is
   * read.
   */
  private static final Oooo0_2 OooO00o = new o0OoOo0_2(null);

  private static volatile Oooo0_2 OooO0O0 = OooO00o;

  /**
   * Returns the {@link Oooo0_2} to use for obtaining an {@link java.util.concurrent.ExecutorService}.
   */
  public static Oooo0_2 OooO00o() {
    // Reading the volatile field ensures each thread sees a fully published instance.
    return OooO0O0;
  }

}
