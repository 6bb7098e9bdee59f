/*
 * Rebuilds an ActivityRecognitionResult from a Parcel by reading one header-delimited object whose
 * fields are tagged by id. Id 1 is a typed list of DetectedActivity, ids 2 and 3 are longs, id 4
 * is an int and id 5 is a Bundle. Fields may come in any order. Unlisted ids are skipped, and an
 * absent field keeps the default set before the loop.
 */
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // With no fields at all, the list and bundle stay null and the numbers stay zero, and a result
    // is still constructed.
    ArrayList<DetectedActivity> detectedActivities = null;
    Bundle bundle = null;
    int currentIndex = 0;
    long timeMillis = 0;
    long elapsedRealtimeMillis = 0;
    int end = ParcelReader.beginObjectHeader(parcel);
    // The loop stops at the end position taken from the object header, so it reads only this
    // object's fields.
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          detectedActivities =
              ParcelReader.readTypedList(parcel, header, DetectedActivity.CREATOR);
          break;
        case 2:
          timeMillis = ParcelReader.readLong(parcel, header);
          break;
        case 3:
          elapsedRealtimeMillis = ParcelReader.readLong(parcel, header);
          break;
        case 4:
          currentIndex = ParcelReader.readInt(parcel, header);
          break;
        case 5:
          bundle = ParcelReader.readBundle(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }
    ParcelReader.enforceNoOverread(parcel, end);
    return new ActivityRecognitionResult(detectedActivities, timeMillis, elapsedRealtimeMillis,
        currentIndex, bundle);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ActivityRecognitionResult[size];
  }
}
