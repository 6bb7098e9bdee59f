/*
 * Holds a BasePendingResult so that, when this holder is finalized, the result is passed through
 * BasePendingResult.OooOOo and then BasePendingResult.OooOo00 before normal finalization
 * continues.
 */
package com.google.android.gms.common.api.internal;

/**
 * Its finalizer releases the pending result when this holder is garbage collected.
 */
final class ResultGuardian {
    final BasePendingResult result;

    @Override
    protected final void finalize() throws Throwable {
        BasePendingResult.OooOo00(BasePendingResult.OooOOo(result));
        super.finalize();
    }

    ResultGuardian(BasePendingResult result, o0O0oo00 releaseHandle) {
        this.result = result;
    }
}
