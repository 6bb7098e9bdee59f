/*
 * Publishes one Feature, named moduleinstall at version 7, and a one-element array that holds that
 * same object.
 */
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;

/**
 * Holds the module install feature and the feature set containing it.
 */
public final class ModuleInstallFeatures {

  /**
   * Version 7 of the feature is what this declaration offers.
   */
  public static final Feature MODULE_INSTALL = new Feature("moduleinstall", 7L);

  public static final Feature[] ALL_FEATURES = new Feature[] {MODULE_INSTALL};
}
