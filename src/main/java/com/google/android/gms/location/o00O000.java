package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class o00O000 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel incomingParcel) {
    int validate = ParcelReader.beginObjectHeader(incomingParcel);
    // Missing fields keep these defaults: 1 for the hour and minute fields, -1 for the two
    // millisecond fields.
    int startHour = 1;
    int startMinute = 1;
    long startMillis = -1L;
    long endMillis = -1L;

    while (incomingParcel.dataPosition() < validate) {
      int param = ParcelReader.readHeader(incomingParcel);
      switch (ParcelReader.getFieldId(param)) {
        case 1:
          startHour = ParcelReader.readInt(incomingParcel, param);
          break;
        case 2:
          startMinute = ParcelReader.readInt(incomingParcel, param);
          break;
        case 3:
          startMillis = ParcelReader.readLong(incomingParcel, param);
          break;
        case 4:
          endMillis = ParcelReader.readLong(incomingParcel, param);
          break;
        // Unknown ids are skipped, so an added field from a newer sender does not break parsing.
        default:
          ParcelReader.skipUnknownField(incomingParcel, param);
      }
    }
    // Throws if the last read went past the end offset.
    ParcelReader.enforceNoOverread(incomingParcel, validate);

    return new zzbo(startHour, startMinute, startMillis, endMillis);
  }

  @Override
  public final Object[] newArray(int newSize) {
    return new zzbo[newSize];
  }
}
