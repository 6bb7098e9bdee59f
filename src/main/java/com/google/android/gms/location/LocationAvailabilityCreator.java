/*
 * Builds a zzbx from a Parcel holding four int fields with ids 1 to 4. Each is zero when absent,
 * and the four values go to the constructor in id order.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class LocationAvailabilityCreator
    implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int primaryStatus = 0;
    int cellStatus = 0;
    int networkStatus = 0;
    int extraStatus = 0;
    int end = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int id = ParcelReader.getFieldId(header);
      if (id == 1) {
        primaryStatus = ParcelReader.readInt(parcel, header);
      } else if (id == 2) {
        cellStatus = ParcelReader.readInt(parcel, header);
      } else if (id == 3) {
        networkStatus = ParcelReader.readInt(parcel, header);
      } else if (id != 4) {
        ParcelReader.skipUnknownField(parcel, header);
      } else {
        extraStatus = ParcelReader.readInt(parcel, header);
      }
    }
    ParcelReader.enforceNoOverread(parcel, end);
    return new zzbx(primaryStatus, cellStatus, networkStatus, extraStatus);
  }

  @Override
  public final Object[] newArray(int size) {
    // The array element type matches the zzbx objects that createFromParcel returns.
    return new zzbx[size];
  }
}
