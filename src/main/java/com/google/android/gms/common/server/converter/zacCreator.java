/*
 * Rebuilds a zac from a header-framed parcel object with two int fields (ids 1 and 3) and one
 * string field (id 2), then passes them to the zac constructor in id order, whatever order they
 * had in the parcel.
 */
package com.google.android.gms.common.server.converter;

import app.parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator for {@link zac}. */
public final class zacCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Fields absent from the parcel keep these defaults: zero for the ints and null for the
    // string.
    int i1 = 0;
    String s = null;
    int i2 = 0;
    int end = ParcelReader.beginObjectHeader(parcel);
    // Reads continue until the end offset taken from the object header, and field order does not
    // matter.
    while (parcel.dataPosition() < end) {
      int field = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(field)) {
        case 1:
          // A repeated id overwrites the earlier value, so the last occurrence in the parcel is
          // the one that is kept.
          i1 = ParcelReader.readInt(parcel, field);
          break;
        case 2:
          s = ParcelReader.readString(parcel, field);
          break;
        case 3:
          i2 = ParcelReader.readInt(parcel, field);
          break;
        default:
          // Unknown field ids are skipped, so parcels that carry extra fields still read.
          ParcelReader.skipUnknownField(parcel, field);
          break;
      }
    }
    // Throws if reading ran past the declared object end.
    ParcelReader.enforceNoOverread(parcel, end);
    // The constructor receives field 1, field 2 and field 3 in that order; the two ints are not
    // interchangeable.
    return new zac(i1, s, i2);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns an array of nulls of the given size, as Parcelable.Creator requires.
    return new zac[size];
  }
}
