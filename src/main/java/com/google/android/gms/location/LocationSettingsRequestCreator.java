/*
 * Rebuilds a LocationSettingsRequest from a Parcel by scanning field headers up to the end offset.
 * It fills the list of LocationRequest objects (field 1), two booleans (fields 2 and 3) and a zzbj
 * value (field 5), and skips every other id. After the overread check it passes the four values to
 * the constructor in field order.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelReader;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
  /**
   * Creates a {@link LocationSettingsRequest} object from an incoming Parcel.
   *
   * @param parcel the incoming Parcel
   * @return the new LocationSettingsRequest
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Offset where this object ends; the loop below reads only up to it.
    int end = ParcelReader.beginObjectHeader(parcel);
    // If field 1 is missing the list stays null, not empty, and the constructor receives null.
    ArrayList<LocationRequest> locationRequests = null;
    // Both flags default to false and the caller context defaults to null when they are absent.
    boolean alwaysShow = false;
    boolean needBle = false;
    zzbj callerContext = null;

    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          // Each list element is built by LocationRequest.CREATOR, so entries are parsed by that
          // type's own creator. A repeated field 1 replaces the whole list.
          locationRequests = ParcelReader.readTypedList(parcel, header, LocationRequest.CREATOR);
          break;
        case 2:
          alwaysShow = ParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          needBle = ParcelReader.readBoolean(parcel, header);
          break;
        // Field 4 has no case, so it is skipped like any unknown id.
        case 5:
          // The nested value is rebuilt by zzbj.CREATOR; as with every field here, a later
          // occurrence replaces an earlier one.
          callerContext = ParcelReader.readParcelable(parcel, header, zzbj.CREATOR);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if parsing went past the object's end.
    ParcelReader.enforceNoOverread(parcel, end);
    // Example: a parcel carrying only field 2 = true yields new LocationSettingsRequest(null,
    // true, false, null).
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
