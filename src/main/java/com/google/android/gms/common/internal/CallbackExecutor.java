/*
 * Holds one executor, created in the static initializer when the class is first used, that every
 * caller of this class shares. Submitted callbacks run strictly one after another.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.internal.common.o00Ooo_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Shared single-thread executor for callbacks.
 */
final class CallbackExecutor {
   /**
    * Static and final, so the same wrapped executor is returned for the life of the class.
    */
   static final ExecutorService executorService;

   static {
      o00Ooo_2.OooO00o();
      NamedThreadFactory threadFactory = new NamedThreadFactory("CallbackExecutor");
      // One thread with an unbounded queue, so tasks run one at a time in submission order.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
      // The sole thread exits after 60 seconds idle and is recreated on demand.
      executor.allowCoreThreadTimeOut(true);
      // Wrapped so callers cannot change the pool settings.
      executorService = Executors.unconfigurableExecutorService(executor);
   }
}
