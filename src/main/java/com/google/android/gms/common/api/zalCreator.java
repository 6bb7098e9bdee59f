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
    int beginObjectHeader = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < beginObjectHeader) {
      int readHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(readHeader)) {
        case 1:
          i = ParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          str = ParcelReader.readString(parcel, readHeader);
          break;
        case 3:
          // Each element of field 3 is built by the zam creator.
          arrayList = ParcelReader.readTypedList(parcel, readHeader, zam.CREATOR);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Throws if reading ended past the object boundary.
    ParcelReader.enforceNoOverread(parcel, beginObjectHeader);
    return new zal(i, str, arrayList);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zal[i];
  }
}
