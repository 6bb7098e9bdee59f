package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.internal.o0ooOOo_2;
import com.google.android.gms.internal.location.oo0o0Oo_2;

/** Entry point for Google Play services location APIs. */
public class Oooo000_2 {
  /**
   * Key used both to build the API descriptor and to look up the connected client in OooO0oO, so
   * both must use this same instance.
   */
  private static final OooO00o_2.OooOO0O_2<oo0o0Oo_2> OooO0o0 = new OooO00o_2.OooOO0O_2<>();

  /**
   * Builder that creates the client when the API connects; it takes no options.
   */
  private static final OooO00o_2.OooO00o_3<oo0o0Oo_2, OooO00o_2.OooO0o_2.OooO0o_3> OooO0o =
      new o000OO00_2();

  /** The API descriptor for the location services. */
  @NonNull
  public static final OooO00o_2<OooO00o_2.OooO0o_2.OooO0o_3> OooO00o =
      new OooO00o_2<>("LocationServices.API", OooO0o, OooO0o0);

  /**
   * Old API access points kept for callers of the earlier connection-based API.
   */
  @Deprecated
  @NonNull
  public static final OooO0o_2 OooO0O0 = new com.google.android.gms.internal.location.oo00o();

  @Deprecated
  @NonNull
  public static final OooOOO0_2 OooO0OO = new com.google.android.gms.internal.location.OooOO0_2();

  @Deprecated @NonNull public static final o00Oo0_2 OooO0Oo = new com.google.android.gms.internal.location.o00000O_2();

  /** Creates a client bound to the given activity. */
  @NonNull
  public static OooO_2 OooO00o(@NonNull Activity activity) {
    // Each factory call returns a new client; nothing is cached.
    return new OooO_2(activity);
  }

  /** Creates a client bound to the given context. */
  @NonNull
  public static OooO_2 OooO0O0(@NonNull Context context) {
    return new OooO_2(context);
  }

  /** Creates a client bound to the given activity. */
  @NonNull
  public static OooOOO_2 OooO0OO(@NonNull Activity activity) {
    return new OooOOO_2(activity);
  }

  /** Creates a client bound to the given context. */
  @NonNull
  public static OooOOO_2 OooO0Oo(@NonNull Context context) {
    return new OooOOO_2(context);
  }

  /** Creates a client bound to the given context. */
  @NonNull
  public static o00Ooo_2 OooO0o(@NonNull Context context) {
    return new o00Ooo_2(context);
  }

  /** Creates a client bound to the given activity. */
  @NonNull
  public static o00Ooo_2 OooO0o0(@NonNull Activity activity) {
    return new o00Ooo_2(activity);
  }

  // Returns the location client registered on the API client; fails if the API was not added.
  public static oo0o0Oo_2 OooO0oO(com.google.android.gms.common.api.GoogleApiClient apiConnection) {
    // A null connection fails here with a clear message instead of a NullPointerException on the
    // lookup below.
    o0ooOOo_2.OooO0O0(
        apiConnection != null, "GoogleApiClient parameter is required.");
    oo0o0Oo_2 client = apiConnection.getClient(OooO0o0);
    // A null result means the connection was built without this API, so the call fails here
    // instead of returning null.
    o0ooOOo_2.OooOoO0(
        client != null,
        "GoogleApiClient is not configured to use the LocationServices.API Api. Pass this"
            + "into GoogleApiClient.Builder#addApi() to use this feature.");
    return client;
  }

  private Oooo000_2() {}
}
