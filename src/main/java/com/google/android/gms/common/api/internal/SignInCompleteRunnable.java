package com.google.android.gms.common.api.internal;

import com.google.android.gms.signin.internal.zak;

/**
 * Moves a sign-in result from the binder thread onto the handler thread.
 */
final class SignInCompleteRunnable
        implements Runnable {
    final SignInCoordinator o00oO0o;
    final zak oo000o;
    @Override
    public final void run() {
        SignInCoordinator.handleSignInResult(this.o00oO0o, this.oo000o);
    }

    SignInCompleteRunnable(SignInCoordinator owner, zak result) {
        this.o00oO0o = owner;
        this.oo000o = result;
    }
}
