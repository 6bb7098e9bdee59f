package com.google.android.gms.internal.base;

/**
 * Marker type for a package-private constructor.
 */
public final class o000oOoO_2 {}
