/*
 * Builds a zzs from a Parcel with five fields: a boolean (id 1), a long (id 2), a float (id 3), a
 * long (id 4) and an int (id 5). They are passed to the constructor in id order.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class LocationRequestCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.beginObjectHeader(parcel);
    // Absent fields do not all fall back to zero. A parcel with no fields yields 50,
    // Long.MAX_VALUE, 0.0f, true and Integer.MAX_VALUE for duration, expiry, threshold, flag and
    // count.
    long duration = 50;
    long expiry = Long.MAX_VALUE;
    float threshold = 0.0f;
    boolean flag = true;
    int count = Integer.MAX_VALUE;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          flag = ParcelReader.readBoolean(parcel, header);
          break;
        case 2:
          duration = ParcelReader.readLong(parcel, header);
          break;
        case 3:
          threshold = ParcelReader.readFloat(parcel, header);
          break;
        case 4:
          expiry = ParcelReader.readLong(parcel, header);
          break;
        case 5:
          count = ParcelReader.readInt(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    ParcelReader.enforceNoOverread(parcel, end);
    return new zzs(flag, duration, threshold, expiry, count);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzs[size];
  }
}
