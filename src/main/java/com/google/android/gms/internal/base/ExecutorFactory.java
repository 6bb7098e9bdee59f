package com.google.android.gms.internal.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/** A factory for providing an executor. */
public interface ExecutorFactory {

  /**
   * Returns a new ExecutorService that manages a thread pool for asynchronous work.
   *
   * @param maxThreads the number of threads the pool can have
   * @param threadFactory the {@link ThreadFactory} to use when creating new threads for the pool
   * @param threadPriority priority value passed by callers
   * @return an {@link ExecutorService} pool for asynchronous work
   */
  ExecutorService newThreadPool(int maxThreads, ThreadFactory threadFactory, int threadPriority);

  /**
   * Returns a fixed-size executor.
   */
  ExecutorService newFixedThreadPool(int maxConcurrency, int threadPriority);

  /**
   * Returns a single-thread executor using the given {@link ThreadFactory}.
   */
  ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int threadPriority);
}
