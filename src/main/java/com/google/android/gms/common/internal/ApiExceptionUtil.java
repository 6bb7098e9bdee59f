package com.google.android.gms.common.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.OooO0O0_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.o00Ooo_2;

import annotations.Keep;

/**
 * Picks the exception type for a failed Status.
 */
@Keep
public class ApiExceptionUtil {
   @Keep
   @NonNull
   public static OooO0O0_2 fromStatus(@NonNull Status status) {
      // A Status for which OooOoO0() is true maps to o00Ooo_2; any other maps to OooO0O0_2.
      return status.OooOoO0() ? new o00Ooo_2(status) : new OooO0O0_2(status);
   }
}
