package com.google.android.gms.common.api;

import android.os.Looper;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Delivers on the main looper.
 */
final class o00000O_2<R extends Result> extends BasePendingResult<R> {
    private final Result OooOOo;

    public o00000O_2(Result result) {
        super(Looper.getMainLooper());
        this.OooOOo = result;
    }

    @Override
    protected final R OooOO0O(Status status) {
        // Returns the stored result only when the status code matches its own; any other code
        // throws.
        if (status.OooOo0O() == this.OooOOo.OooOo0o().OooOo0O()) {
            return (R) this.OooOOo;
        }
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
