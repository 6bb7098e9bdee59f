/*
 * Rebuilds a zal from a parcel written as a headered object. It reads fields by id until the
 * recorded end offset and leaves defaults for missing ones: 0 for field 1, null for field 2 and
 * field 3. It then checks for overread and builds the object from the int, the string and the zam
 * list.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import java.util.ArrayList;

/** Creator for {@link zal}. */
public final class zalCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Field 3 is absent means arrayList stays null, and zal receives null.
    ArrayList arrayList = null;
    String str = null;
    int i = 0;
    int end = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          i = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          str = ParcelReader.readString(parcel, header);
          break;
        case 3:
          // Each element of field 3 is built by the zam creator.
          arrayList = ParcelReader.readTypedList(parcel, header, zam.CREATOR);
          break;
        default:
          // Skipping by the field's own header length keeps the position aligned, so parcels with
          // extra ids still read.
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if reading ended past the object boundary.
    ParcelReader.enforceNoOverread(parcel, end);
    return new zal(i, str, arrayList);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns an array of the requested size with every element null.
    return new zal[i];
  }
}
