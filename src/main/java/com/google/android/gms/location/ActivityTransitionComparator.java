/*
 * Orders ActivityTransition objects by activity type ascending, then by transition type ascending.
 * It returns 0 only when both match, and it rejects null arguments through checkNotNull.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Comparator;

final class ActivityTransitionComparator implements Comparator {
  @Override
  public final int compare(Object obj1, Object obj2) {
    ActivityTransition activityTransition1 = (ActivityTransition) obj1;
    ActivityTransition activityTransition2 = (ActivityTransition) obj2;
    Preconditions.checkNotNull(activityTransition1);
    Preconditions.checkNotNull(activityTransition2);
    int activityType1 = activityTransition1.getActivityType();
    int activityType2 = activityTransition2.getActivityType();
    // Example: activity types 3 and 7 give -1 without looking at transition types. Equal types
    // with transitions 1 and 0 give 1.
    return activityType1 != activityType2 ? activityType1 <= activityType2 ? -1 : 1 :
        activityTransition1.getTransitionType() != activityTransition2.getTransitionType()
            ? activityTransition1.getTransitionType() < activityTransition2.getTransitionType() ? -1 : 1
            : 0;
  }
}
