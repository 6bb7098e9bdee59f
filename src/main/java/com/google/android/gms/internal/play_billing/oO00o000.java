package com.google.android.gms.internal.play_billing;

final class oO00o000 implements o00OOOO0 {
}
