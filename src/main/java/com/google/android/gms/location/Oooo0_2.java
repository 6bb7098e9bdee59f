package com.google.android.gms.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Wraps a successful {@link LocationSettingsResult}. */
public class Oooo0_2 extends com.google.android.gms.common.api.Response<LocationSettingsResult> {

  /**
   * Wraps the settings result so a task can complete with it.
   */
  public Oooo0_2(@NonNull LocationSettingsResult settingsResult) {
    super(settingsResult);
  }

  /**
   * The no-argument form leaves the wrapped result unset, so OooO would fail until one is set.
   */
  public Oooo0_2() {}

  /** Returns the location settings states of the wrapped result, or null if there are none. */
  @Nullable
  public LocationSettingsStates OooO() {
    return OooO0OO().OooOOOo();
  }
}
