package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

/**
 * Connection callbacks for one of the two inner clients; each handler takes the manager's lock so
 * state updates never interleave with the other client's callbacks.
 */
final class InnerClientCallbacks implements ConnectionListener {
    final o00000_2 OooO00o;

    @Override
    public final void OooO00o(@Nullable final Bundle bundle) {
        o00000_2.OooOo0o(this.OooO00o).lock();
        try {
            // A successful connect is recorded as the success ConnectionResult constant, then the
            // combined state is re-evaluated.
            o00000_2.OooOoO0(this.OooO00o, ConnectionResult.o0000O0O);
            o00000_2.OooOoo(this.OooO00o);
        } finally {
            o00000_2.OooOo0o(this.OooO00o).unlock();
        }
    }

    @Override
    public final void OooO0O0(final int n, final boolean b) {
        o00000_2.OooOo0o(this.OooO00o).lock();
        try {
            // If the other side already flagged a suspension, this clears the flag and reports the
            // suspension outward; otherwise it only sets the flag and forwards the cause to its
            // own inner client.
            if (o00000_2.OooOooO(this.OooO00o)) {
                o00000_2.OooOoO(this.OooO00o, false);
                o00000_2.OooOoOO(this.OooO00o, n, b);
            } else {
                o00000_2.OooOoO(this.OooO00o, true);
                o00000_2.OooOo0(this.OooO00o).OooO0oo(n);
            }
        } finally {
            o00000_2.OooOo0o(this.OooO00o).unlock();
        }
    }

    @Override
    public final void OooO0OO(@NonNull final ConnectionResult connectionResult) {
        o00000_2.OooOo0o(this.OooO00o).lock();
        try {
            // Failures are stored the same way as success, so the evaluation step sees both
            // results.
            o00000_2.OooOoO0(this.OooO00o, connectionResult);
            o00000_2.OooOoo(this.OooO00o);
        } finally {
            o00000_2.OooOo0o(this.OooO00o).unlock();
        }
    }

    InnerClientCallbacks(final o00000_2 manager, final o0OO00o0 apiInternalMarker) {
        this.OooO00o = manager;
    }
}
