package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The list and bundle stay null, and the numbers zero, when their fields are absent.
    ArrayList<DetectedActivity> detectedActivities = null;
    Bundle bundle = null;
    int currentIndex = 0;
    long timeMillis = 0;
    long elapsedRealtimeMillis = 0;
    int iter = ParcelReader.beginObjectHeader(parcel);
    // Field 4 is read into currentIndex but is passed after both timestamps, so parcel order and
    // constructor order differ.
    while (parcel.dataPosition() < iter) {
      int iter2 = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(iter2)) {
        case 1:
          detectedActivities =
              ParcelReader.readTypedList(parcel, iter2, DetectedActivity.CREATOR);
          break;
        case 2:
          timeMillis = ParcelReader.readLong(parcel, iter2);
          break;
        case 3:
          elapsedRealtimeMillis = ParcelReader.readLong(parcel, iter2);
          break;
        case 4:
          currentIndex = ParcelReader.readInt(parcel, iter2);
          break;
        case 5:
          bundle = ParcelReader.readBundle(parcel, iter2);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, iter2);
      }
    }
    // Throws if reading overshot the declared object end.
    ParcelReader.enforceNoOverread(parcel, iter);
    return new ActivityRecognitionResult(detectedActivities, timeMillis, elapsedRealtimeMillis,
        currentIndex, bundle);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ActivityRecognitionResult[size];
  }
}
