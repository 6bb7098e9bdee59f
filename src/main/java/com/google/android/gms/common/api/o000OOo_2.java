/*
 * Declares an empty final class in this package, with no members declared.
 */
package com.google.android.gms.common.api;

public final class o000OOo_2 {}
