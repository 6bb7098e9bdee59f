/*
 * Gives tasks a Response type for location settings checks. LocationSettingsResultCallback wraps a
 * successful LocationSettingsResult in it, and getLocationSettingsStates reads through to that
 * wrapped result.
 */
package com.google.android.gms.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Wraps a successful {@link LocationSettingsResult}. */
public class LocationSettingsResponse extends com.google.android.gms.common.api.Response<LocationSettingsResult> {

  /**
   * Wraps the settings result so a task can complete with it.
   */
  public LocationSettingsResponse(@NonNull LocationSettingsResult settingsResult) {
    super(settingsResult);
  }

  /**
   * The no-argument form leaves the wrapped result unset, so the getter would fail until one is set.
   */
  public LocationSettingsResponse() {}

  /** Returns the location settings states of the wrapped result, or null if there are none. */
  @Nullable
  public LocationSettingsStates getLocationSettingsStates() {
    // getResult comes from the Response base class; the states are taken straight from the wrapped
    // result, with nothing copied here.
    return getResult().getLocationSettingsStates();
  }
}
