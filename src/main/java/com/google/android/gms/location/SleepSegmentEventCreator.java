/*
 * Rebuilds a SleepSegmentEvent from a Parcel by reading headers until the object's end offset. It
 * stores two long fields (ids 1 and 2) and three int fields (ids 3 to 5) and skips all other ids.
 * It checks for overread before constructing the event.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class SleepSegmentEventCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.beginObjectHeader(parcel);
    // All five fields default to 0 when they are absent from the parcel.
    long field1 = 0;
    long field2 = 0;
    int field3 = 0;
    int field4 = 0;
    int field5 = 0;
    // The order of fields in the parcel does not matter, because each header names its own id; a
    // repeated id overwrites the earlier value.
    while(parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int fieldId = ParcelReader.getFieldId(header);
      switch (fieldId) {
        case 1: {
          field1 = ParcelReader.readLong(parcel, header);
          break;
        }
        case 2: {
          field2 = ParcelReader.readLong(parcel, header);
          break;
        }
        case 3: {
          field3 = ParcelReader.readInt(parcel, header);
          break;
        }
        case 4: {
          field4 = ParcelReader.readInt(parcel, header);
          break;
        }
        case 5: {
          field5 = ParcelReader.readInt(parcel, header);
          break;
        }
        // Id 0 and ids 6 and above land here and are skipped.
        default: {
          ParcelReader.skipUnknownField(parcel, header);
          break;
        }
      }
    }

    // Fails if a read ran past the object's end.
    ParcelReader.enforceNoOverread(parcel, end);
    // The arguments follow field ids 1 to 5 in order: two longs, then three ints.
    return new SleepSegmentEvent(field1, field2, field3, field4, field5);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SleepSegmentEvent[size];
  }
}
