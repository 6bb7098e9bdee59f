package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.internal.ClientIdentity;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Absent fields stay null and are passed to the constructor that way, so both lists may be
    // null.
    ArrayList<ActivityTransition> activityTransitions = null;
    String tag = null;
    ArrayList<ClientIdentity> clientHandles = null;
    String attributionTag = null;
    int iter = ParcelReader.beginObjectHeader(parcel);
    // Field ids 1 to 4 map to transitions, tag, client identities and attribution tag; the order
    // in the parcel does not matter.
    while (parcel.dataPosition() < iter) {
      int iter2 = ParcelReader.readHeader(parcel);
      int id = ParcelReader.getFieldId(iter2);
      if (id == 1) {
        activityTransitions = ParcelReader
            .readTypedList(parcel, iter2, ActivityTransition.CREATOR);
      } else if (id == 2) {
        tag = ParcelReader.readString(parcel, iter2);
      } else if (id == 3) {
        clientHandles = ParcelReader
            .readTypedList(parcel, iter2, ClientIdentity.CREATOR);
      } else if (id != 4) {
        // Any id other than 1 to 4 is skipped, keeping the reader tolerant of added fields.
        ParcelReader.skipUnknownField(parcel, iter2);
      } else {
        attributionTag = ParcelReader.readString(parcel, iter2);
      }
    }
    // Throws if the loop read beyond the declared object end.
    ParcelReader.enforceNoOverread(parcel, iter);
    return new ActivityTransitionRequest(activityTransitions, tag, clientHandles, attributionTag);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ActivityTransitionRequest[size];
  }
}
