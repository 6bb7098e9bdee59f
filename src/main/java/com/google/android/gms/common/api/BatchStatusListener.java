package com.google.android.gms.common.api;

/**
 * Listener for one child result of OooO0o_2. All counting runs under the parent's lock, and
 * statuses arriving after the parent finished are ignored.
 */
final class BatchStatusListener implements PendingResult.StatusListener {
    final OooO0o_2 batch;

    @Override
    public final void onComplete(Status status) {
        synchronized (OooO0o_2.OooOoO0(this.batch)) {
            if (this.batch.OooO0oO()) {
                return;
            }
            // isCanceled() true sets one flag. Otherwise, isSuccess() false sets the other.
            if (status.isCanceled()) {
                OooO0o_2.OooOoOO(this.batch, true);
            } else if (!status.isSuccess()) {
                OooO0o_2.OooOoO(this.batch, true);
            }
            OooO0o_2 parent = this.batch;
            OooO0o_2.OooOoo0(parent, OooO0o_2.OooOo(parent) - 1);
            // The last pending child to finish decides the outcome. The combined status code is 13
            // when OooOooO reports its flag, otherwise o0ooOoO.
            if (OooO0o_2.OooOo(this.batch) == 0) {
                if (OooO0o_2.OooOooo(this.batch)) {
                    OooO0o_2.access$14500(this.batch);
                } else {
                    Status finalStatus = Status.o0ooOoO;
                    if (OooO0o_2.OooOooO(this.batch)) {
                        finalStatus = new Status(13);
                    }
                    OooO0o_2 target = this.batch;
                    target.OooO00o(new OooO_2(finalStatus, OooO0o_2.Oooo000(target)));
                }
            }
        }
    }

    BatchStatusListener(OooO0o_2 parent) {
        this.batch = parent;
    }
}
