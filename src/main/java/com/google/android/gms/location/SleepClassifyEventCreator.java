/*
 * Rebuilds a SleepClassifyEvent from a Parcel of nine fields. Ids 1 to 7 and 9 are ints, and id 8
 * is the only boolean. Fields may arrive in any order before the object's end position, unknown
 * ids are skipped, and the collected values go to the constructor in id order.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class SleepClassifyEventCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Every field defaults to zero, or false for the boolean, so an object missing some fields
    // still yields an event whose missing values are zero.
    int timestampSeconds = 0;
    int timestampNanos = 0;
    int confidence = 0;
    int motion = 0;
    int light = 0;
    int walking = 0;
    int activityId = 0;
    boolean stepsFeatureSummary = false;
    int accidentalSleep = 0;
    int end = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          timestampSeconds = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          timestampNanos = ParcelReader.readInt(parcel, header);
          break;
        case 3:
          confidence = ParcelReader.readInt(parcel, header);
          break;
        case 4:
          motion = ParcelReader.readInt(parcel, header);
          break;
        case 5:
          light = ParcelReader.readInt(parcel, header);
          break;
        case 6:
          walking = ParcelReader.readInt(parcel, header);
          break;
        case 7:
          activityId = ParcelReader.readInt(parcel, header);
          break;
        case 8:
          // Id 8 must be read with readBoolean rather than readInt, because it is the one boolean
          // among the int fields.
          stepsFeatureSummary = ParcelReader.readBoolean(parcel, header);
          break;
        case 9:
          accidentalSleep = ParcelReader.readInt(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }
    ParcelReader.enforceNoOverread(parcel, end);
    // The constructor arguments follow ids 1 to 9 exactly, so a new field needs both a case above
    // and a matching argument here.
    return new SleepClassifyEvent(timestampSeconds, timestampNanos, confidence, motion, light,
        walking, activityId, stepsFeatureSummary, accidentalSleep);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SleepClassifyEvent[size];
  }
}
