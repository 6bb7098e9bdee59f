package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import java.util.ArrayList;

public final class ActivityTransitionResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Both stay null when their field is missing, and the constructor receives them as null.
    ArrayList<ActivityTransitionEvent> transitionEvents = null;
    Bundle bundle = null;
    int iter = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < iter) {
      int iter2 = ParcelReader.readHeader(parcel);
      int id = ParcelReader.getFieldId(iter2);
      if (id == 1) {
        transitionEvents =
            ParcelReader.readTypedList(parcel, iter2, ActivityTransitionEvent.CREATOR);
      } else if (id != 2) {
        // Ids other than 1 and 2 are skipped so unknown fields do not stop parsing.
        ParcelReader.skipUnknownField(parcel, iter2);
      } else {
        bundle = ParcelReader.readBundle(parcel, iter2);
      }
    }
    // Rejects a parcel whose fields ran past the object header's length.
    ParcelReader.enforceNoOverread(parcel, iter);
    return new ActivityTransitionResult(transitionEvents, bundle);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ActivityTransitionResult[size];
  }
}
