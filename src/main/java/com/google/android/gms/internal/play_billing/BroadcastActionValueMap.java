/*
 * EnumLiteMap held by BroadcastAction's zze; it declares no members of its own.
 */
package com.google.android.gms.internal.play_billing;

final class BroadcastActionValueMap implements EnumLiteMap {
}
