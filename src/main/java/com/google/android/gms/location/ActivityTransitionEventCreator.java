/*
 * Rebuilds an ActivityTransitionEvent from a Parcel. Id 1 is the activity type int, id 2 the
 * transition type int and id 3 a long, read in whatever order they appear before the object's end
 * position. Unknown ids are skipped, and missing fields stay zero.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ActivityTransitionEventCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int activityType = 0;
    int transitionType = 0;
    long nanos = 0;
    int end = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          activityType = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          transitionType = ParcelReader.readInt(parcel, header);
          break;
        case 3:
          nanos = ParcelReader.readLong(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Called once after the loop with the same end bound the loop used.
    ParcelReader.enforceNoOverread(parcel, end);
    return new ActivityTransitionEvent(activityType, transitionType, nanos);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ActivityTransitionEvent[size];
  }
}
