/*
 * Rebuilds a zzbj from a Parcel. String fields 1, 2 and 5 are read, and ids 3, 4 and all others
 * are skipped. After the overread check the three strings are handed to the constructor.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class zzbjCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Reads fields until the object's end offset; unknown ids are skipped so extra fields from the
    // sender are tolerated.
    int end = ParcelReader.beginObjectHeader(parcel);
    // Any string field that is missing keeps the empty default instead of null.
    String field1 = "";
    String field2 = "";
    String field5 = "";
    while(parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      // Example: fields 1 = "x", 2 = "y" and 5 = "z" end up as new zzbj("z", "x", "y").
      int fieldId = ParcelReader.getFieldId(header);
      switch (fieldId) {
        case 1: {
          field1 = ParcelReader.readString(parcel, header);
          break;
        }
        case 2: {
          field2 = ParcelReader.readString(parcel, header);
          break;
        }
        case 5: {
          field5 = ParcelReader.readString(parcel, header);
          break;
        }
        // Ids 3 and 4 have no case, so they are skipped like unknown ids.
        default: {
          ParcelReader.skipUnknownField(parcel, header);
          break;
        }
      }
    }

    // Fails if a field read went past the object's end.
    ParcelReader.enforceNoOverread(parcel, end);
    // The constructor takes field 5 first, so its argument order differs from the field ids.
    return new zzbj(field5, field1, field2);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzbj[size];
  }
}
