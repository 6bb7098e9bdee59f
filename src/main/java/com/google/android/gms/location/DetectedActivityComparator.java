/*
 * Orders DetectedActivity objects by confidence descending and breaks ties by type ascending. Both
 * arguments must be non-null.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Comparator;

final class DetectedActivityComparator implements Comparator {
  @Override
  public final int compare(Object obj1, Object obj2) {
    DetectedActivity detectedActivity1 = (DetectedActivity) obj1;
    DetectedActivity detectedActivity2 = (DetectedActivity) obj2;
    Preconditions.checkNotNull(detectedActivity1);
    Preconditions.checkNotNull(detectedActivity2);
    // The second object's confidence is compared against the first's, which reverses the order.
    // With confidences 80 and 40, the result is negative, so 80 sorts first.
    int compare = Integer.valueOf(detectedActivity2.getConfidence())
        .compareTo(detectedActivity1.getConfidence());
    return (compare != 0) ?
        compare :
        Integer.valueOf(detectedActivity1.getType()).compareTo(detectedActivity2.getType());
  }
}
