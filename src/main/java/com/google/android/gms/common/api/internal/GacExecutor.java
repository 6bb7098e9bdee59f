/*
 * Holds one process-wide thread pool that every GoogleApiClient-side caller shares.
 */
package com.google.android.gms.common.api.internal;

import java.util.concurrent.ExecutorService;

/**
 * Creates one executor when the class loads; every caller of getExecutor shares it.
 */
public final class GacExecutor {
    private static final ExecutorService EXECUTOR;

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    static {
        // Threads are named from the prefix GAC_Executor. Both 2 arguments are passed to
        // newThreadPool unchanged.
        EXECUTOR = com.google.android.gms.internal.base.ExecutorFactoryProvider.getFactory().newThreadPool(2, new com.google.android.gms.common.util.concurrent.NumberedThreadFactory("GAC_Executor"), 2);
    }
}
