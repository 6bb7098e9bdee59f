package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/** A {@link Parcelable.Creator} for {@link ActivityTransition}. */
public final class o00O implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The end offset of the object; the loop below stops there.
    int validate = ParcelReader.beginObjectHeader(parcel);
    // A missing field is read as 0 for both the activity type and the transition type.
    int activityType = 0;
    int transitionType = 0;

    while (parcel.dataPosition() < validate) {
      int param = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(param)) {
        case 1:
          activityType = ParcelReader.readInt(parcel, param);
          break;
        case 2:
          transitionType = ParcelReader.readInt(parcel, param);
          break;
        default:
          // Unknown field ids are skipped, so a sender with extra fields still parses.
          ParcelReader.skipUnknownField(parcel, param);
          break;
      }
    }
    // Rejects a field whose read ran past the declared end.
    ParcelReader.enforceNoOverread(parcel, validate);

    return new ActivityTransition(activityType, transitionType);
  }

  @Override
  public final Object[] newArray(int newSize) {
    return new ActivityTransition[newSize];
  }
}
