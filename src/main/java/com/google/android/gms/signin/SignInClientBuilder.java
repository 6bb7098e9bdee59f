/*
 * Api.AbstractClientBuilder subclass for sign-in. Its single override receives a context, looper,
 * client settings, an options object and the two connection listeners, and is declared to return
 * an Api.Client. It casts the options to SignInOptions and reads OooO00o_2.o0000oOO.
 */
package com.google.android.gms.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the API client for sign-in; the options object passed in is expected to be a SignInOptions,
 * and a different type fails the cast.
 */
final class SignInClientBuilder extends Api.AbstractClientBuilder {
  @Override
  public final Api.Client OooO0OO(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      Object options,
      GoogleApiClient.ConnectionCallbacks connectionCallbacks,
      GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
    // Casting null never throws, so a null options object passes this line.
    SignInOptions signInOptions = (SignInOptions) options;
    // The options and version are read but never used before the method throws, so every call ends
    // in an exception.
    int version = com.google.android.gms.signin.internal.OooO00o_2.o0000oOO;
    // The options and version are read, but no client is built here.
    throw null;
  }

}
