/*
 * Counts down a parent Batch as each child PendingResult completes. When the count reaches zero it
 * settles the batch, either by cancelling it or by handing it a BatchResult built from the
 * combined status and the batch's pending results. Each listener is bound to one parent at
 * construction and reads and writes that parent's flags and counter only through Batch's static
 * accessors.
 */
package com.google.android.gms.common.api;

/**
 * Listener for one child result of Batch. All counting runs under the parent's lock, and
 * statuses arriving after the parent finished are ignored.
 */
final class BatchStatusListener implements PendingResult.StatusListener {
    final Batch batch;

    @Override
    public final void onComplete(Status status) {
        synchronized (Batch.getLock(this.batch)) {
            if (this.batch.OooO0oO()) {
                return;
            }
            // isCanceled() true sets one flag. Otherwise, isSuccess() false sets the other.
            if (status.isCanceled()) {
                Batch.setCanceled(this.batch, true);
            } else if (!status.isSuccess()) {
                Batch.setFailed(this.batch, true);
            }
            // The counter drops only after the flags are set, so the child that reaches zero sees
            // every flag set before it. For example, with 3 children and one failure, remaining
            // goes 2, 1, 0, and the third call builds the result.
            Batch parent = this.batch;
            Batch.setRemaining(parent, Batch.getRemaining(parent) - 1);
            // The last pending child to finish decides the outcome. The combined status code is 13
            // when hasFailed reports its flag, otherwise RESULT_SUCCESS.
            if (Batch.getRemaining(this.batch) == 0) {
                // The canceled check comes first, so when both flags are true cancelBatch runs and
                // no BatchResult is built.
                if (Batch.wasCanceled(this.batch)) {
                    Batch.cancelBatch(this.batch);
                } else {
                    Status finalStatus = Status.RESULT_SUCCESS;
                    if (Batch.hasFailed(this.batch)) {
                        finalStatus = new Status(13);
                    }
                    Batch target = this.batch;
                    target.OooO00o(new BatchResult(finalStatus, Batch.getPendingResults(target)));
                }
            }
        }
    }

    BatchStatusListener(Batch parent) {
        this.batch = parent;
    }
}
