/*
 * Wraps one prepared Result in a BasePendingResult so code that expects a pending result can
 * receive it. The only override, createFailedResult, can hand back that stored result but never
 * builds a new one.
 */
package com.google.android.gms.common.api;

import android.os.Looper;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Delivers on the main looper.
 */
final class CanceledPendingResult<R extends Result> extends BasePendingResult<R> {
    /**
     * Typed as Result rather than R; createFailedResult casts it to R when it returns it.
     */
    private final Result result;

    public CanceledPendingResult(Result result) {
        super(Looper.getMainLooper());
        this.result = result;
    }

    @Override
    protected final R createFailedResult(Status status) {
        // Returns the stored result only when the status code matches its own; any other code
        // throws.
        if (status.getStatusCode() == this.result.getStatus().getStatusCode()) {
            return (R) this.result;
        }
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
