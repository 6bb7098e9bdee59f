package com.google.android.gms.common.api;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.IOException;

/** {@link OooOOOO_2} that reads the value from a {@link BufferedReader}. */
final class OooO0OO implements OooOOOO_2 {
  @Nullable
  @Override
  public final Object OooO00o(OooO00o_2 instance, BufferedReader reader)
      throws OooO00o_2.OooO00o_3, IOException {
    // Only delegates; the static call does the reading.
    return OooO00o_2.OooO0o(instance, reader);
  }
}
