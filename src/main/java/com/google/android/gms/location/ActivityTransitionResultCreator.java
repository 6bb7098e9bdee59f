/*
 * Rebuilds an ActivityTransitionResult from a Parcel holding a typed list of
 * ActivityTransitionEvent as id 1 and a Bundle as id 2. Both stay null when absent, and other ids
 * are skipped.
 */
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import java.util.ArrayList;

public final class ActivityTransitionResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    ArrayList<ActivityTransitionEvent> transitionEvents = null;
    Bundle bundle = null;
    int end = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int id = ParcelReader.getFieldId(header);
      if (id == 1) {
        transitionEvents =
            ParcelReader.readTypedList(parcel, header, ActivityTransitionEvent.CREATOR);
      } else if (id != 2) {
        ParcelReader.skipUnknownField(parcel, header);
      } else {
        bundle = ParcelReader.readBundle(parcel, header);
      }
    }
    ParcelReader.enforceNoOverread(parcel, end);
    return new ActivityTransitionResult(transitionEvents, bundle);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ActivityTransitionResult[size];
  }
}
