package app.util;

import android.os.Build;

/**
 * The Class FeatureFlags.
 *
 */
public class FeatureFlags {
  private FeatureFlags() {}

  /**
   * Is at least sdk.
   *
   * @param sdk_version the given sdk version
   * @return true, if the Android SDK version is equals or greater than the given
   *          sdk version.
   */
  public static boolean isAtLeastSdk(int sdk_version) {
    // True when the running SDK equals the argument, e.g. SDK 21 with argument 21.
    return (Build.VERSION.SDK_INT >= sdk_version);
  }

  /**
   * Is below sdk.
   *
   * @param sdk_version the given sdk version
   * @return true, if the Android SDK version is lower than the given
   *          sdk version.
   */
  public static boolean isBelowSdk(int sdk_version) {
    // Exact complement of isAtLeastSdk for the same argument, so one of the two is always true.
    return (Build.VERSION.SDK_INT < sdk_version);
  }

  // FEATURES ARE ENABLED IF RETURN TRUE
  public static boolean featureEnabled01() {
    // Each featureEnabledNN returns a constant true, so callers gated on it always take the
    // enabled branch.
    return true;
  }

  public static boolean featureEnabled02() {
    return true;
  }

  public static boolean featureEnabled03() {
    return true;
  }

  public static boolean featureEnabled04() {
    return true;
  }

  public static boolean featureEnabled05() {
    return true;
  }

  public static boolean featureEnabled06() {
    return true;
  }

  public static boolean featureEnabled07() {
    return true;
  }

  public static boolean featureEnabled08() {
    return true;
  }

  public static boolean featureEnabled09() {
    return true;
  }

  public static boolean featureEnabled10() {
    return true;
  }

  public static boolean featureEnabled11() {
    return true;
  }

  public static boolean featureEnabled12() {
    return true;
  }

  public static boolean featureEnabled13() {
    return true;
  }

  public static boolean featureEnabled14() {
    return true;
  }

  public static boolean featureEnabled15() {
    return true;
  }

  /**
   * Each featureDisabledNN returns a constant false; flipping a flag means editing the return
   * value here.
   */
  public static boolean featureDisabled01() {
    return false;
  }

  public static boolean featureDisabled02() {
    return false;
  }

  public static boolean featureDisabled03() {
    return false;
  }

  public static boolean featureDisabled04() {
    return false;
  }

  public static boolean featureDisabled05() {
    return false;
  }

  public static boolean featureDisabled06() {
    return false;
  }

  public static boolean featureDisabled07() {
    return false;
  }

  public static boolean featureDisabled08() {
    return false;
  }

  public static boolean featureDisabled09() {
    return false;
  }

  public static boolean featureDisabled10() {
    return false;
  }

  public static boolean featureDisabled11() {
    return false;
  }

  public static boolean featureDisabled12() {
    return false;
  }

  public static boolean featureDisabled13() {
    return false;
  }

  public static boolean featureDisabled14() {
    return false;
  }

  public static boolean featureDisabled15() {
    return false;
  }
}
