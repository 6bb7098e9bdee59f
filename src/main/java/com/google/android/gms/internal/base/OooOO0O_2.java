package com.google.android.gms.internal.base;

/**
 * Marker type for a package-private constructor.
 */
public final class OooOO0O_2 {}
