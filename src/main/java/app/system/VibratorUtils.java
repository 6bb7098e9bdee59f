package app.system;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Vibrator;

/**
 * The Class VibratorUtils.
 */
public class VibratorUtils {
  /**
   * Instantiates a new vibrator utils.
   */
  private VibratorUtils() {}

  /**
   * Cancel vibration.
   */
  public static void cancelVibration() {
    // Stops any running or repeating vibration started through the same service.
    final Vibrator vibrator = SystemServices.getVibrator();
    vibrator.cancel();
  }

  /**
   * Checks for that the hardware device contains a built in vibrator.
   *
   * @return true if a vibrator exists, false otherwise
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static boolean hasVibrator() {
    // Call only on API 11 and above, as the annotation states, since hasVibrator did not exist
    // before that.
    Vibrator vb =  SystemServices.getVibrator();
    return vb.hasVibrator();
  }

  /**
   * Performs a short 200ms vibration on devices equipped with a vibrator.
   */
  public static void vibrateShort() {
    // Single 200 ms pulse, played once.
    vibrate(200L);
  }

  /**
   * Vibrates for a given period of time.
   *
   * @param vibrationDurationMs Vibration time span in MS
   */
  public static void vibrate(long vibrationDurationMs) {
    // A pattern begins with an off step, so a zero wait comes before the vibration.
    vibrate(new long[] { 0, vibrationDurationMs });
  }

  /**
   * Vibrates in a given vibration pattern once.
   *
   * @param arrVibrationPattern the pattern array of vibration
   */
  public static void vibrate(long[] arrVibrationPattern) {
    // Repeat index -1 plays the pattern once with no looping.
    vibrate(arrVibrationPattern, -1);
  }

  /**
   * Vibrates for a given period of time.
   *
   * @param vibrationDurationMs Vibration time span in MS.
   * @param vibrationAttributes A <code>AudioAttributes</code> instance.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static void vibrate(long vibrationDurationMs, AudioAttributes vibrationAttributes) {
    // Same pattern as vibrate(long), but with audio attributes, so call only on Lollipop or later.
    vibrate(new long[] { 0, vibrationDurationMs }, -1,
            vibrationAttributes);
  }

  /**
   * Vibrates in a given vibration pattern.
   *
   * @param arrVibrationPattern An array of durations in milliseconds for which
   *          to alternately turn the vibrator off and on.
   * @param intRepeatAtIndex The index into the pattern at which to repeat, or
   *          -1 to play the pattern only once.
   */
  public static void vibrate(long[] arrVibrationPattern, int intRepeatAtIndex) {
    // Patterns alternate off and on, starting with off, e.g. {0, 200, 100, 200} gives two 200 ms
    // pulses.
    Vibrator vibrator = SystemServices.getVibrator();
    // A repeat index of 0 or more loops until cancelVibration is called.
    vibrator.vibrate(arrVibrationPattern, intRepeatAtIndex);
  }

  /**
   * Vibrates in a given vibration pattern.
   *
   * @param arrVibrationPattern      An array of durations in milliseconds for
   *                                 which to alternately turn the vibrator off
   *                                 and on.
   * @param intRepeatAtIndex         The index into the pattern at which to
   *                                 repeat, or -1 to play the pattern only
   *                                 once.
   * @param vibrationAttributes      A <code>AudioAttributes</code> instance.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static void vibrate(long[] arrVibrationPattern, int intRepeatAtIndex,
                             AudioAttributes vibrationAttributes) {
    // Call only on Lollipop or later, as the annotation requires.
    Vibrator vibrator = SystemServices.getVibrator();
    vibrator.vibrate(arrVibrationPattern, intRepeatAtIndex, vibrationAttributes);
  }
}
