/*
 * Receives connect, suspend and failure events for one inner client of an o00000_2 owner and
 * records them on that owner. Every callback holds the owner's lock, so only one thread changes
 * the owner's shared state at a time. A success stores the bundle and a success result, and a
 * failure stores the given result; both then call o00000_2.OooOoo to re-evaluate. A suspension
 * either sets a flag and goes to one listener, or clears the flag and goes out through OooOoOO.
 */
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
    /**
     * The owner whose lock and fields every callback uses; it is set once in the constructor.
     */
    final o00000_2 owner;

    @Override
    public final void onConnected(@Nullable final Bundle bundle) {
        // The lock is taken before the owner is touched and released in finally, so an exception
        // from the owner's methods does not leave it held.
        o00000_2.getLock(this.owner).lock();
        try {
            // The bundle is stored before the result so that evaluation, which runs next, can use
            // it.
            o00000_2.OooOoo0(this.owner, bundle);
            o00000_2.OooOo(this.owner, ConnectionResult.RESULT_SUCCESS);
            o00000_2.OooOoo(this.owner);
        } finally {
            o00000_2.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(final int cause, final boolean retry) {
        o00000_2.getLock(this.owner).lock();
        try {
            // The suspension is routed to the second client only when no suspension is flagged yet
            // and that client exists and passes its check; every other case clears the flag and
            // reports the suspension outward.
            if (!o00000_2.OooOooO(this.owner) && o00000_2.OooOOoo(this.owner) != null && o00000_2.OooOOoo(this.owner).OooOoO0()) {
                o00000_2.OooOoO(this.owner, true);
                o00000_2.OooOo0O(this.owner).onConnectionSuspended(cause);
            } else {
                o00000_2.OooOoO(this.owner, false);
                o00000_2.OooOoOO(this.owner, cause, retry);
            }
        } finally {
            o00000_2.getLock(this.owner).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        o00000_2.getLock(this.owner).lock();
        try {
            // The failure result is stored, then the combined state is re-evaluated under the
            // lock.
            o00000_2.OooOo(this.owner, connectionResult);
            o00000_2.OooOoo(this.owner);
        } finally {
            o00000_2.getLock(this.owner).unlock();
        }
    }

    BundleInnerClientCallbacks(final o00000_2 manager, final oo0ooO apiInternalHolder) {
        this.owner = manager;
    }
}
