/*
 * Parcelable creator that reads a zzak from a header-framed parcel object, keeping field 1 as an
 * int and skipping every other field, and that makes typed zzak arrays.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Rebuilds a zzak from a parcel holding one int as field 1.
 */
public final class zzakCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Stays 0 if field 1 is absent.
      int value = 0;
      // beginObjectHeader returns the end position of this object's data, and that position bounds
      // the loop below.
      int end = ParcelReader.beginObjectHeader(parcel);

      while (parcel.dataPosition() < end) {
         // Each header identifies the field, and it is passed to the read or skip call so that
         // call consumes exactly that field's data.
         int header = ParcelReader.readHeader(parcel);
         if (ParcelReader.getFieldId(header) != 1) {
            // Other field ids are skipped so extra fields do not break reading.
            ParcelReader.skipUnknownField(parcel, header);
         } else {
            // If field 1 appears more than once, the last value read is the one kept.
            value = ParcelReader.readInt(parcel, header);
         }
      }

      // Fails if reading ran past the object's declared end.
      ParcelReader.enforceNoOverread(parcel, end);
      return new zzak(value);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns an array of nulls of the requested size, as Parcelable.Creator requires when typed
      // arrays are read.
      return new zzak[size];
   }
}
