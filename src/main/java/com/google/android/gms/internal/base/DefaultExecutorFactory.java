/*
 * Builds the pools handed out through ExecutorFactory: newThreadPool does the work, and the fixed
 * and single-thread methods call it with set sizes. Each pool uses the given ThreadFactory, equal
 * core and maximum sizes and an unbounded queue, and threadPriority is never read.
 */
package com.google.android.gms.internal.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of the {@link ExecutorFactory} interface.
 *
 * <p>This factory produces thread pools whose threads are created by the {@link ThreadFactory}
 * provided to it.
 */
final class DefaultExecutorFactory implements ExecutorFactory {

  /**
   * The marker argument is never read; ExecutorFactoryProvider passes null here.
   */
  DefaultExecutorFactory(o000oOoO_2 marker) {}

  @Override
  public final ExecutorService newThreadPool(
      int maxThreads, ThreadFactory threadFactory, int threadPriority) {
    // With an unbounded queue the pool never grows past its core size, so maxThreads is the exact
    // cap: with 4, a fifth task waits in the queue while four threads are busy.
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(
                maxThreads, maxThreads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                threadFactory);
    // Core threads time out as well, so an idle pool drops to zero threads after 60 seconds.
    executor.allowCoreThreadTimeOut(true);
    // The wrapper stops callers from casting back to ThreadPoolExecutor and changing the pool.
    return Executors.unconfigurableExecutorService(executor);
  }

  @Override
  public final ExecutorService newFixedThreadPool(int maxConcurrency, int threadPriority) {
    // The arguments are ignored; this always gives a pool of 4 threads using the default thread
    // factory.
    return newThreadPool(4, Executors.defaultThreadFactory(), 2);
  }

  @Override
  public final ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int threadPriority) {
    // The priority is ignored; one thread with an unbounded queue runs tasks one by one in order.
    return newThreadPool(1, threadFactory, 1);
  }

  private DefaultExecutorFactory() {}
}
