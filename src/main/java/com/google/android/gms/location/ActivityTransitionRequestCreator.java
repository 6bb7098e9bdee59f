/*
 * Rebuilds an ActivityTransitionRequest from a Parcel. Id 1 is a typed list of ActivityTransition,
 * id 2 a tag string, id 3 a typed list of ClientIdentity and id 4 an attribution tag string. Every
 * value defaults to null when its field is absent, and the four values go to the constructor in id
 * order.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.internal.ClientIdentity;

import java.util.ArrayList;

public final class ActivityTransitionRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    ArrayList<ActivityTransition> activityTransitions = null;
    String tag = null;
    ArrayList<ClientIdentity> clientHandles = null;
    String attributionTag = null;
    int end = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int id = ParcelReader.getFieldId(header);
      if (id == 1) {
        activityTransitions = ParcelReader
            .readTypedList(parcel, header, ActivityTransition.CREATOR);
      } else if (id == 2) {
        tag = ParcelReader.readString(parcel, header);
      } else if (id == 3) {
        clientHandles = ParcelReader
            .readTypedList(parcel, header, ClientIdentity.CREATOR);
      } else if (id != 4) {
        ParcelReader.skipUnknownField(parcel, header);
      } else {
        attributionTag = ParcelReader.readString(parcel, header);
      }
    }
    ParcelReader.enforceNoOverread(parcel, end);
    return new ActivityTransitionRequest(activityTransitions, tag, clientHandles, attributionTag);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ActivityTransitionRequest[size];
  }
}
