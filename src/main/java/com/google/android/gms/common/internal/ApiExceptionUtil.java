/*
 * Converts a failed Status into the exception callers catch. A Status carrying a resolution
 * becomes a ResolvableApiException, so the catching code can start that resolution from the
 * exception.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ResolvableApiException;

import annotations.Keep;

/**
 * Picks the exception type for a failed Status.
 */
@Keep
public class ApiExceptionUtil {
   @Keep
   @NonNull
   public static ApiException fromStatus(@NonNull Status status) {
      // A Status for which hasResolution() is true maps to ResolvableApiException; any other maps to ApiException.
      return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
   }
}
