/*
 * Pending result that ignores the status when asked for a failed result, and instead returns the
 * result passed in at construction, cast to R.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Always returns the stored result, whatever status createFailedResult receives.
 */
final class ImmediateFailedPendingResult<R extends Result> extends BasePendingResult<R> {
    private final Result result;

    public ImmediateFailedPendingResult(GoogleApiClient client, Result result) {
        super(client);
        this.result = result;
    }

    @Override
    protected final R createFailedResult(Status status) {
        // Unchecked cast: if the stored result is not an R, the error shows up where the caller
        // uses it, not here.
        return (R) this.result;
    }
}
