package com.google.android.gms.internal.play_billing;

final class oO00OOOo implements o00OOOO0 {
}
