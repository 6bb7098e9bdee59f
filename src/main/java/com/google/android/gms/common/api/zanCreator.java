package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import java.util.ArrayList;

/** Creator for {@link zan}. */
public final class zanCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Defaults hold for missing fields, so typedList is null, not empty, when field 2 is absent.
    String string = null;
    int int32 = 0;
    int start = ParcelReader.beginObjectHeader(parcel);
    ArrayList typedList = null;
    while (parcel.dataPosition() < start) {
      int int1 = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(int1)) {
        case 1:
          int32 = ParcelReader.readInt(parcel, int1);
          break;
        case 2:
          // Each element of field 2 is built by the zal creator.
          typedList = ParcelReader.readTypedList(parcel, int1, zal.CREATOR);
          break;
        case 3:
          string = ParcelReader.readString(parcel, int1);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, int1);
          break;
      }
    }
    // Fails when the data read ran past the header's end offset.
    ParcelReader.enforceNoOverread(parcel, start);
    return new zan(int32, typedList, string);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zan[i];
  }
}
