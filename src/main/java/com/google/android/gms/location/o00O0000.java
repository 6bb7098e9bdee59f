package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelReader;

public final class o00O0000 implements Parcelable.Creator {
  /**
   * Creates a {@link LocationSettingsRequest} object from an incoming Parcel.
   *
   * @param object the incoming Parcel
   * @return the new LocationSettingsRequest
   */
  @Override
  public final Object createFromParcel(Parcel object) {
    // Offset where this object ends; the loop below reads only up to it.
    int validate = ParcelReader.beginObjectHeader(object);
    // If field 1 is missing the list stays null, not empty, and the constructor receives null.
    ArrayList<LocationRequest> locationRequests = null;
    // Both flags default to false and the caller context defaults to null when they are absent.
    boolean alwaysShow = false;
    boolean needBle = false;
    zzbj callerContext = null;

    while (object.dataPosition() < validate) {
      int param = ParcelReader.readHeader(object);
      switch (ParcelReader.getFieldId(param)) {
        case 1:
          locationRequests = ParcelReader.readTypedList(object, param, LocationRequest.CREATOR);
          break;
        case 2:
          alwaysShow = ParcelReader.readBoolean(object, param);
          break;
        case 3:
          needBle = ParcelReader.readBoolean(object, param);
          break;
        // Field 4 has no case, so it is skipped like any unknown id.
        case 5:
          callerContext = ParcelReader.readParcelable(object, param, zzbj.CREATOR);
          break;
        default:
          ParcelReader.skipUnknownField(object, param);
          break;
      }
    }
    // Throws if parsing went past the object's end.
    ParcelReader.enforceNoOverread(object, validate);
    return new LocationSettingsRequest(locationRequests, alwaysShow, needBle, callerContext);
  }

  /**
   * Creates new array of {@link LocationSettingsRequest}.
   *
   * @param size size of new array.
   * @return new array of {@link LocationSettingsRequest}
   */
  @Override
  public final Object[] newArray(int size) {
    return new LocationSettingsRequest[size];
  }
}
