/*
 * Hands out the process-wide ExecutorFactory from a static volatile field that starts as a
 * DefaultExecutorFactory. getFactory only reads that field, so every caller gets the same factory
 * object.
 */
package com.google.android.gms.internal.base;

/**
 * Provider for an {@link ExecutorFactory} instance.
 */
public final class ExecutorFactoryProvider {

  /**
   * The default factory; the volatile field below starts out holding it, and only that field is
   * read.
   */
  private static final ExecutorFactory DEFAULT_FACTORY = new DefaultExecutorFactory(null);

  private static volatile ExecutorFactory factory = DEFAULT_FACTORY;

  /**
   * Returns the {@link ExecutorFactory} to use for obtaining an {@link java.util.concurrent.ExecutorService}.
   */
  public static ExecutorFactory getFactory() {
    // Reading the volatile field ensures each thread sees a fully published instance.
    return factory;
  }

}
