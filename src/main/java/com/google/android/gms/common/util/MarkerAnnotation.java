/*
 * Annotation with no elements, so it only marks what it annotates.
 */
package com.google.android.gms.common.util;

import androidx.annotation.Keep;

@Keep
public @interface MarkerAnnotation {
}
