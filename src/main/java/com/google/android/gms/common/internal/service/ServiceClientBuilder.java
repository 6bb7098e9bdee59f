/*
 * Builds the Api.Client for this service API. It accepts only NoOptions and passes the context,
 * looper, settings and both listeners unchanged to the OooOOO_2 constructor.
 */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import android.os.Looper;

/** Constructs the {@link OooOOO_2}. */
final class ServiceClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
  /**
   * The connection callbacks and failure listener are handed straight to the new client, so they
   * are registered from the moment it is created.
   */
  @Override
  public final com.google.android.gms.common.api.Api.Client OooO0OO(
      Context context,
      Looper looper,
      com.google.android.gms.common.internal.ClientSettings clientSettings,
      Object options,
      com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks,
      com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
    // The options are only cast, never used; a caller passing any other options type fails here
    // with a ClassCastException.
    com.google.android.gms.common.api.Api.ApiOptions.NoOptions unused =
        (com.google.android.gms.common.api.Api.ApiOptions.NoOptions) options;
    // The client is built from context, looper and settings alone, so options never reach it.
    return new OooOOO_2(context, looper, clientSettings, callbacks, onConnectionFailedListener);
  }
}
