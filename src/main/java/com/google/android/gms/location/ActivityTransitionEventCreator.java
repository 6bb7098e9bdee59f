package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ActivityTransitionEventCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int activityType = 0;
    int transitionType = 0;
    // Stays zero when field 3 is absent; unknown ids are skipped so extra fields do not break
    // reading.
    long nanos = 0;
    int iter = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < iter) {
      int iter2 = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(iter2)) {
        case 1:
          activityType = ParcelReader.readInt(parcel, iter2);
          break;
        case 2:
          transitionType = ParcelReader.readInt(parcel, iter2);
          break;
        case 3:
          nanos = ParcelReader.readLong(parcel, iter2);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, iter2);
      }
    }
    // Throws if the fields consumed more bytes than the object header declared.
    ParcelReader.enforceNoOverread(parcel, iter);
    return new ActivityTransitionEvent(activityType, transitionType, nanos);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ActivityTransitionEvent[size];
  }
}
