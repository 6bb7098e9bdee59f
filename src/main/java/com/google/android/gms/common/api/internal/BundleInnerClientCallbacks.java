package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Connection callbacks for the other inner client; the bundle from a successful connect is kept
 * along with the result.
 */
final class BundleInnerClientCallbacks implements ConnectionListener {
    final o00000_2 OooO00o;

    @Override
    public final void OooO00o(@Nullable final Bundle bundle) {
        o00000_2.OooOo0o(this.OooO00o).lock();
        try {
            // The bundle is stored before the result so that evaluation, which runs next, can use
            // it.
            o00000_2.OooOoo0(this.OooO00o, bundle);
            o00000_2.OooOo(this.OooO00o, ConnectionResult.o0000O0O);
            o00000_2.OooOoo(this.OooO00o);
        } finally {
            o00000_2.OooOo0o(this.OooO00o).unlock();
        }
    }

    @Override
    public final void OooO0O0(final int n, final boolean b) {
        o00000_2.OooOo0o(this.OooO00o).lock();
        try {
            // The suspension is routed to the second client only when no suspension is flagged yet
            // and that client exists and passes its check; every other case clears the flag and
            // reports the suspension outward.
            if (!o00000_2.OooOooO(this.OooO00o) && o00000_2.OooOOoo(this.OooO00o) != null && o00000_2.OooOOoo(this.OooO00o).OooOoO0()) {
                o00000_2.OooOoO(this.OooO00o, true);
                o00000_2.OooOo0O(this.OooO00o).OooO0oo(n);
            } else {
                o00000_2.OooOoO(this.OooO00o, false);
                o00000_2.OooOoOO(this.OooO00o, n, b);
            }
        } finally {
            o00000_2.OooOo0o(this.OooO00o).unlock();
        }
    }

    @Override
    public final void OooO0OO(@NonNull final ConnectionResult connectionResult) {
        o00000_2.OooOo0o(this.OooO00o).lock();
        try {
            // The failure result is stored, then the combined state is re-evaluated under the
            // lock.
            o00000_2.OooOo(this.OooO00o, connectionResult);
            o00000_2.OooOoo(this.OooO00o);
        } finally {
            o00000_2.OooOo0o(this.OooO00o).unlock();
        }
    }

    BundleInnerClientCallbacks(final o00000_2 manager, final oo0ooO apiInternalHolder) {
        this.OooO00o = manager;
    }
}
