/*
 * Feature constants: ALL_FEATURES lists every feature declared here, which is only
 * CLIENT_TELEMETRY.
 */
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

/**
 * Holds the client telemetry feature and the feature set containing it.
 */
public final class ClientTelemetryFeatures {

  /**
   * Version 1 of the feature is what this declaration offers.
   */
  public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);

  public static final Feature[] ALL_FEATURES = new Feature[] {CLIENT_TELEMETRY};
}
