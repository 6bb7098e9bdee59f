/*
 * Rebuilds an ActivityTransition from a Parcel by walking field headers up to the object's end
 * offset. Field 1 fills the activity type, field 2 fills the transition type, and every other id
 * is skipped before the overread check runs.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** A {@link Parcelable.Creator} for {@link ActivityTransition}. */
public final class ActivityTransitionCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The end offset of the object; the loop below stops there.
    int end = ParcelReader.beginObjectHeader(parcel);
    // A missing field is read as 0 for both the activity type and the transition type.
    int activityType = 0;
    int transitionType = 0;

    // Each pass reads one header, whose id selects the case, and hands that header back to the
    // read or skip call so it can consume that field's payload. A repeated id overwrites the
    // earlier value, so the last one wins.
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          activityType = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          transitionType = ParcelReader.readInt(parcel, header);
          break;
        default:
          // Unknown field ids are skipped, so a sender with extra fields still parses.
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Rejects a field whose read ran past the declared end.
    ParcelReader.enforceNoOverread(parcel, end);

    // Example: a parcel holding only field 2 = 1 yields new ActivityTransition(0, 1).
    return new ActivityTransition(activityType, transitionType);
  }

  @Override
  public final Object[] newArray(int newSize) {
    return new ActivityTransition[newSize];
  }
}
