/*
 * Defines an action string, an extra-key string and one integer option as interface constants,
 * each marked Keep so shrinking retains them.
 */
package plus.constants;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

@Keep
public interface PlusConstants {
  @Keep
  @NonNull
  String ACTION_MANAGE_APPS =
      "com.google.android.gms.plus.action.MANAGE_APPS";

  @Keep
  int OPTION_LEVEL = 2;

  @Keep
  @NonNull
  String EXTRA_PRESELECTED_FILTER =
      "com.google.android.gms.extras.PRESELECTED_FILTER";
}
