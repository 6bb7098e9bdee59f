/*
 * Holds one process-wide executor for TransformedResultImpl transforms. Because it is
 * single-threaded, a slow transform delays every transform queued after it, from any client.
 */
package com.google.android.gms.common.api.internal;

import java.util.concurrent.ExecutorService;

public final class TransformExecutor {
    /**
     * A single thread named "GAC_Transform" runs the transforms one after another.
     */
    private static final ExecutorService EXECUTOR = com.google.android.gms.internal.base.ExecutorFactoryProvider.getFactory().newSingleThreadExecutor(
            new com.google.android.gms.common.util.concurrent.NumberedThreadFactory("GAC_Transform"), 1);
    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
