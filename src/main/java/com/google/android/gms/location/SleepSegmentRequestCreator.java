/*
 * Rebuilds a SleepSegmentRequest from a Parcel. Field 1 is a typed list whose elements
 * zzbx.CREATOR builds, field 2 is an int, and other ids are skipped. After the overread check both
 * values go to the constructor.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelReader;

public final class SleepSegmentRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.beginObjectHeader(parcel);
    // With no field 1 the list stays null; field 2 defaults to 0.
    ArrayList segments = null;
    int field2 = 0;
    while(parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1: {
          // The raw ArrayList is filled by readTypedList; a repeated field 1 replaces the whole
          // list rather than appending to it.
          segments = ParcelReader.readTypedList(parcel, header, zzbx.CREATOR);
          break;
        }
        case 2: {
          field2 = ParcelReader.readInt(parcel, header);
          break;
        }
        default: {
          // Unknown ids are skipped; this is the last case, so it needs no break.
          ParcelReader.skipUnknownField(parcel, header);
        }
      }

    }
    // Throws if parsing went past the object's end offset.
    ParcelReader.enforceNoOverread(parcel, end);
    return new SleepSegmentRequest(segments, field2);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SleepSegmentRequest[size];
  }
}
