package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.annotation.NonNull;

/**
 * A special type of {@link ApiException} whose status holds a resolution.
 */
public class ResolvableApiException extends ApiException {
  /**
   * The status is expected to carry a resolution; the getters below pass its resolution through
   * unchanged.
   */
  public ResolvableApiException(@NonNull Status status) {
    super(status);
  }

  /**
   * Gets the PendingIntent of the status's resolution.
   *
   * @return the PendingIntent of the resolution
   */
  @NonNull
  public PendingIntent getResolution() {
    return getStatus().getResolution();
  }

  /**
   * Starts the resolution of the status from the given activity.
   *
   * @param activity The activity from which to start the resolution.
   * @param requestCode The request code passed when starting the resolution.
   * @throws IntentSender.SendIntentException If the resolution could not be started.
   */
  public void startResolutionForResult(@NonNull Activity activity, int requestCode)
      throws IntentSender.SendIntentException {
    // Starts the status's resolution from the activity, and the result comes back to that activity
    // with requestCode.
    getStatus().startResolutionForResult(activity, requestCode);
  }
}
