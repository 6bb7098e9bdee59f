/*
 * Declares the outcomes SignInCoordinator reports for one sign-in session: success with an account
 * accessor and a set of scopes, failure with a ConnectionResult, or suspension with the cause from
 * the underlying connection.
 */
package com.google.android.gms.common.api.internal;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/**
 * Callbacks that run on a worker thread; both arguments of onSignInSuccess may be null.
 */
@WorkerThread
public interface SignInCallbacks {
    void onSignInSuccess(@Nullable final com.google.android.gms.common.internal.IAccountAccessor accessor, @Nullable final Set values);

    void onSignInFailed(final ConnectionResult connectionResult);

    void onSignInConnectionSuspended(final int code);
}
