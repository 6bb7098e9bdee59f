/*
 * Declares an EnumLiteMap implementation that adds no members of its own.
 */
package com.google.android.gms.internal.play_billing;

final class oO00OOOo implements EnumLiteMap {
}
