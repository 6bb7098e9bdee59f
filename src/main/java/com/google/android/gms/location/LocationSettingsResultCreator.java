/*
 * Rebuilds a LocationSettingsResult from a Parcel whose id 1 is a Status and whose id 2 is a
 * LocationSettingsStates, each read through its own CREATOR. Each stays null when absent, and
 * other ids are skipped.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.common.api.Status;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    Status status = null;
    LocationSettingsStates settingsStates = null;
    int end = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int id = ParcelReader.getFieldId(header);
      if (id == 1) {
        status = ParcelReader.readParcelable(parcel, header, Status.CREATOR);
      } else if (id != 2) {
        ParcelReader.skipUnknownField(parcel, header);
      } else {
        settingsStates = ParcelReader
            .readParcelable(parcel, header, LocationSettingsStates.CREATOR);
      }
    }
    ParcelReader.enforceNoOverread(parcel, end);
    return new LocationSettingsResult(status, settingsStates);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LocationSettingsResult[size];
  }
}
