/*
 * Walks field headers in a headered parcel up to the object's end offset, then builds a
 * BitmapTeleporter. The fields go to the constructor in id order 1, 2, 3. A repeated id overwrites
 * the earlier value, so the last one read is used.
 */
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Rebuilds a BitmapTeleporter from a parcel: field 1 and 3 are ints, field 2 a file descriptor.
 */
public final class BitmapTeleporterCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int field1 = 0;
      int end = ParcelReader.beginObjectHeader(parcel);
      ParcelFileDescriptor descriptor = null;
      int field3 = 0;

      // Fields may arrive in any order; absent ones keep their defaults of 0 or null.
      while (parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         int fieldId = ParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // Unknown field ids are skipped so newer writers stay readable.
                  ParcelReader.skipUnknownField(parcel, header);
               } else {
                  field3 = ParcelReader.readInt(parcel, header);
               }
            } else {
               // Field 2 is decoded by ParcelFileDescriptor.CREATOR as a nested parcelable; when
               // the field is absent, the teleporter receives a null descriptor.
               descriptor = ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
            }
         } else {
            field1 = ParcelReader.readInt(parcel, header);
         }
      }

      // Fails if reading ran past the object's declared end.
      ParcelReader.enforceNoOverread(parcel, end);
      return new BitmapTeleporter(field1, descriptor, field3);
   }

   @Override
   public final Object[] newArray(int size) {
      // Returns an array of the requested size with every element null.
      return new BitmapTeleporter[size];
   }
}
