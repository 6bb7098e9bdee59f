/*
 * Rebuilds a LocationSettingsStates from a Parcel of six boolean fields. Ids 1 and 2 fill the two
 * GPS flags, ids 3 and 4 the two network location flags, and ids 5 and 6 the two BLE flags, each
 * usable flag before its present flag. Unknown ids are skipped.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // All six flags default to false, so an object with no fields reports nothing as usable or
    // present.
    boolean isGpsUsable = false;
    boolean isGpsPresent = false;
    boolean isNetworkLocationUsable = false;
    boolean isNetworkLocationPresent = false;
    boolean isBleUsable = false;
    boolean isBlePresent = false;
    int end = ParcelReader.beginObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          isGpsUsable = ParcelReader.readBoolean(parcel, header);
          break;
        case 2:
          isGpsPresent = ParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          isNetworkLocationUsable = ParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          isNetworkLocationPresent = ParcelReader.readBoolean(parcel, header);
          break;
        case 5:
          isBleUsable = ParcelReader.readBoolean(parcel, header);
          break;
        case 6:
          isBlePresent = ParcelReader.readBoolean(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }
    ParcelReader.enforceNoOverread(parcel, end);
    // Arguments are passed in id order 1 to 6, so the constructor receives usable and present
    // flags alternating in the same pairs.
    return new LocationSettingsStates(isGpsUsable, isGpsPresent, isNetworkLocationUsable,
        isNetworkLocationPresent, isBleUsable, isBlePresent);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LocationSettingsStates[size];
  }
}
