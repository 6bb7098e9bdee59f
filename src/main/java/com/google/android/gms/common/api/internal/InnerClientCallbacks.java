/*
 * Routes connect, suspend and fail events from one inner client into an o00000_2 owner, whose lock
 * guards the fields these handlers change. Connect and fail both store a ConnectionResult through
 * OooOoO0 and then run OooOoo. Suspension toggles a shared boolean through OooOooO and OooOoO, so
 * that the two inner clients' suspensions pair up before OooOoOO is called.
 */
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
    /**
     * The same owner is shared with the other client's callbacks, and its lock is the one taken in
     * each handler.
     */
    final o00000_2 owner;

    @Override
    public final void onConnected(@Nullable final Bundle bundle) {
        o00000_2.getLock(this.owner).lock();
        try {
            // A successful connect is recorded as the success ConnectionResult constant, then the
            // combined state is re-evaluated.
            o00000_2.OooOoO0(this.owner, ConnectionResult.RESULT_SUCCESS);
            // OooOoo runs while the lock is still held, so it sees the result just stored and no
            // concurrent update.
            o00000_2.OooOoo(this.owner);
        } finally {
            o00000_2.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(final int cause, final boolean retry) {
        o00000_2.getLock(this.owner).lock();
        try {
            // If the other side already flagged a suspension, this clears the flag and reports the
            // suspension outward; otherwise it only sets the flag and forwards the cause to its
            // own inner client.
            if (o00000_2.OooOooO(this.owner)) {
                o00000_2.OooOoO(this.owner, false);
                o00000_2.OooOoOO(this.owner, cause, retry);
            } else {
                o00000_2.OooOoO(this.owner, true);
                // The forwarded call on OooOo0 also runs under the lock. Anything it triggers that
                // needs the lock again runs on this thread while the lock is held.
                o00000_2.OooOo0(this.owner).onConnectionSuspended(cause);
            }
        } finally {
            o00000_2.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        o00000_2.getLock(this.owner).lock();
        try {
            // Failures are stored the same way as success, so the evaluation step sees both
            // results.
            o00000_2.OooOoO0(this.owner, connectionResult);
            o00000_2.OooOoo(this.owner);
        } finally {
            o00000_2.getLock(this.owner).unlock();
        }
    }

    /**
     * The second constructor argument is not stored.
     */
    InnerClientCallbacks(final o00000_2 manager, final o0OO00o0 apiInternalMarker) {
        this.owner = manager;
    }
}
