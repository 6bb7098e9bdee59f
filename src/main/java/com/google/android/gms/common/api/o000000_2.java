package com.google.android.gms.common.api;

/**
 * Listener for one child result of OooO0o_2. All counting runs under the parent's lock, and
 * statuses arriving after the parent finished are ignored.
 */
final class o000000_2 implements PendingResult.StatusListener {
    final OooO0o_2 OooO00o;

    @Override
    public final void onComplete(Status status) {
        synchronized (OooO0o_2.OooOoO0(this.OooO00o)) {
            if (this.OooO00o.OooO0oO()) {
                return;
            }
            // OooOoOO() true sets one flag. Otherwise, OooOooO() false sets the other.
            if (status.OooOoOO()) {
                OooO0o_2.OooOoOO(this.OooO00o, true);
            } else if (!status.OooOooO()) {
                OooO0o_2.OooOoO(this.OooO00o, true);
            }
            OooO0o_2 parent = this.OooO00o;
            OooO0o_2.OooOoo0(parent, OooO0o_2.OooOo(parent) - 1);
            // The last pending child to finish decides the outcome. The combined status code is 13
            // when OooOooO reports its flag, otherwise o0ooOoO.
            if (OooO0o_2.OooOo(this.OooO00o) == 0) {
                if (OooO0o_2.OooOooo(this.OooO00o)) {
                    OooO0o_2.access$14500(this.OooO00o);
                } else {
                    Status finalStatus = Status.o0ooOoO;
                    if (OooO0o_2.OooOooO(this.OooO00o)) {
                        finalStatus = new Status(13);
                    }
                    OooO0o_2 target = this.OooO00o;
                    target.OooO00o(new OooO_2(finalStatus, OooO0o_2.Oooo000(target)));
                }
            }
        }
    }

    o000000_2(OooO0o_2 parent) {
        this.OooO00o = parent;
    }
}
