/*
 * Builds the static API descriptor from a private client key and client builder, keeps the
 * deprecated connection-era entry points, and offers factory methods for the fused location,
 * geofencing and settings clients. Static fields are initialised in textual order, so CLIENT_KEY
 * and CLIENT_BUILDER must stay above API; moving API above them would pass null into its
 * constructor. getLocationClient serves the older GoogleApiClient path by fetching the
 * ILocationClient that was registered under CLIENT_KEY. The private constructor keeps the class
 * static-only.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.ILocationClient;

/** Entry point for Google Play services location APIs. */
public class LocationServices {
  /**
   * Key used both to build the API descriptor and to look up the connected client in
   * getLocationClient, so both must use this same instance.
   */
  private static final Api.ClientKey<ILocationClient> CLIENT_KEY = new Api.ClientKey<>();

  /**
   * Builder that creates the client when the API connects; it takes no options.
   */
  private static final Api.AbstractClientBuilder<ILocationClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
      new LocationClientBuilder();

  /** The API descriptor for the location services. */
  @NonNull
  public static final Api<Api.ApiOptions.NoOptions> API =
      new Api<>("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);

  /**
   * Old API access points kept for callers of the earlier connection-based API.
   */
  @Deprecated
  @NonNull
  public static final FusedLocationProviderApi FusedLocationApi = new com.google.android.gms.internal.location.FusedLocationProviderApiImpl();

  /**
   * Each deprecated Api field holds one instance, created when the class loads and shared by every
   * caller.
   */
  @Deprecated
  @NonNull
  public static final GeofencingApi GeofencingApi = new com.google.android.gms.internal.location.GeofencingApiImpl();

  @Deprecated @NonNull public static final SettingsApi SettingsApi = new com.google.android.gms.internal.location.SettingsApiImpl();

  /** Creates a client bound to the given activity. */
  @NonNull
  public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Activity activity) {
    // Each factory call returns a new client; nothing is cached.
    return new FusedLocationProviderClient(activity);
  }

  /** Creates a client bound to the given context. */
  @NonNull
  public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
    return new FusedLocationProviderClient(context);
  }

  /** Creates a client bound to the given activity. */
  @NonNull
  public static GeofencingClient getGeofencingClient(@NonNull Activity activity) {
    return new GeofencingClient(activity);
  }

  /** Creates a client bound to the given context. */
  @NonNull
  public static GeofencingClient getGeofencingClient(@NonNull Context context) {
    return new GeofencingClient(context);
  }

  /** Creates a client bound to the given context. */
  @NonNull
  public static SettingsClient getSettingsClient(@NonNull Context context) {
    return new SettingsClient(context);
  }

  /** Creates a client bound to the given activity. */
  @NonNull
  public static SettingsClient getSettingsClient(@NonNull Activity activity) {
    return new SettingsClient(activity);
  }

  // Returns the location client registered on the API client; fails if the API was not added.
  public static ILocationClient getLocationClient(com.google.android.gms.common.api.GoogleApiClient apiConnection) {
    // A null connection fails here with a clear message instead of a NullPointerException on the
    // lookup below.
    Preconditions.checkArgument(
        apiConnection != null, "GoogleApiClient parameter is required.");
    // getClient is typed by the key's type parameter, so the result needs no cast to
    // ILocationClient.
    ILocationClient client = apiConnection.getClient(CLIENT_KEY);
    // A null result means the connection was built without this API, so the call fails here
    // instead of returning null.
    Preconditions.checkState(
        client != null,
        "GoogleApiClient is not configured to use the LocationServices.API Api. Pass this"
            + "into GoogleApiClient.Builder#addApi() to use this feature.");
    // Reached only when both checks pass, so the client returned here is never null.
    return client;
  }

  /**
   * Private, so the class can be used only through its static members.
   */
  private LocationServices() {}
}
