/*
 * Rebuilds a zzbo from a Parcel. Int fields 1 and 2 and long fields 3 and 4 are read by id until
 * the end offset, and other ids are skipped. After the overread check the four values go to the
 * constructor in field order.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class zzboCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.beginObjectHeader(parcel);
    // Missing fields keep these defaults: 1 for the hour and minute fields, -1 for the two
    // millisecond fields.
    int startHour = 1;
    int startMinute = 1;
    // Example: a parcel holding only field 3 = 500 yields new zzbo(1, 1, 500, -1).
    long startMillis = -1L;
    long endMillis = -1L;

    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          startHour = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          startMinute = ParcelReader.readInt(parcel, header);
          break;
        case 3:
          startMillis = ParcelReader.readLong(parcel, header);
          break;
        case 4:
          endMillis = ParcelReader.readLong(parcel, header);
          break;
        // Unknown ids are skipped, so an added field from a newer sender does not break parsing.
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Throws if the last read went past the end offset.
    ParcelReader.enforceNoOverread(parcel, end);

    // The arguments follow field ids 1 to 4.
    return new zzbo(startHour, startMinute, startMillis, endMillis);
  }

  @Override
  public final Object[] newArray(int newSize) {
    return new zzbo[newSize];
  }
}
