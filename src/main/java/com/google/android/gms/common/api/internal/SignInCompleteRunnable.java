/*
 * Pairs a coordinator with a zak result so that SignInCoordinator.handleSignInResult runs on
 * whichever thread executes this runnable; the coordinator posts it to its own handler.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.signin.internal.zak;

/**
 * Moves a sign-in result from the binder thread onto the handler thread.
 */
final class SignInCompleteRunnable
        implements Runnable {
    final SignInCoordinator coordinator;
    final zak result;
    @Override
    public final void run() {
        SignInCoordinator.handleSignInResult(this.coordinator, this.result);
    }

    SignInCompleteRunnable(SignInCoordinator owner, zak result) {
        this.coordinator = owner;
        this.result = result;
    }
}
