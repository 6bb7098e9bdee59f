/*
 * Rebuilds a zan from a headered parcel, reading field 1 as an int, field 2 as a list of zal and
 * field 3 as a string, in whatever order they appear. Each zal element in turn reads its own zam
 * list, so one call decodes the whole nested structure. Missing fields keep 0 or null, and a
 * repeated id keeps its last value.
 */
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
    int end = ParcelReader.beginObjectHeader(parcel);
    ArrayList typedList = null;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          int32 = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          // Each element of field 2 is built by the zal creator.
          typedList = ParcelReader.readTypedList(parcel, header, zal.CREATOR);
          break;
        case 3:
          string = ParcelReader.readString(parcel, header);
          break;
        default:
          // Unknown ids are skipped by their header length, so the next header is read from the
          // right position.
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Fails when the data read ran past the header's end offset.
    ParcelReader.enforceNoOverread(parcel, end);
    return new zan(int32, typedList, string);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns an array of the requested size with every element null.
    return new zan[i];
  }
}
