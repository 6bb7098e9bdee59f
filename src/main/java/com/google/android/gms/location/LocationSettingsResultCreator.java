package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.api.Status;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Either value stays null when its field is absent and is passed on as null.
    Status status = null;
    LocationSettingsStates settingsStates = null;
    int iter = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < iter) {
      int iter2 = ParcelReader.readHeader(parcel);
      int id = ParcelReader.getFieldId(iter2);
      if (id == 1) {
        status = ParcelReader.readParcelable(parcel, iter2, Status.CREATOR);
      } else if (id != 2) {
        ParcelReader.skipUnknownField(parcel, iter2);
      } else {
        settingsStates = ParcelReader
            .readParcelable(parcel, iter2, LocationSettingsStates.CREATOR);
      }
    }
    // Rejects data that ran past the declared object length.
    ParcelReader.enforceNoOverread(parcel, iter);
    return new LocationSettingsResult(status, settingsStates);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LocationSettingsResult[size];
  }
}
