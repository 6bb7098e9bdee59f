/*
 * Holds a SignInCoordinator so that running it fetches that coordinator's sign-in callbacks and
 * reports a failed ConnectionResult through onSignInFailed.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * Reports result code 4 to the stored callbacks; it is posted when no scopes need sign-in.
 */
final class EmptyScopesRunnable implements Runnable{

    final SignInCoordinator coordinator;

    @Override
    public final void run() {
        SignInCoordinator.getSignInCallbacks(coordinator).onSignInFailed(new ConnectionResult(4));
    }

    EmptyScopesRunnable(SignInCoordinator owner) {
        this.coordinator = owner;
    }
}
