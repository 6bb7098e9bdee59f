/*
 * Rebuilds a DetectedActivity from a Parcel, with id 1 as the type int and id 2 as the confidence
 * int. Both are zero when absent, and other ids are skipped.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class DetectedActivityCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int type = 0;
    int confidence = 0;
    // The end position from the object header bounds the loop, so only fields of this object are
    // read.
    int end = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int id = ParcelReader.getFieldId(header);
      if (id == 1) {
        type = ParcelReader.readInt(parcel, header);
      } else if (id == 2) {
        confidence = ParcelReader.readInt(parcel, header);
      } else {
        ParcelReader.skipUnknownField(parcel, header);
      }
    }
    ParcelReader.enforceNoOverread(parcel, end);
    return new DetectedActivity(type, confidence);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DetectedActivity[size];
  }
}
