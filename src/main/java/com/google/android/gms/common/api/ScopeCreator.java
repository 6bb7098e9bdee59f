/*
 * Parcelable creator that rebuilds Scope objects from a parcel of tagged fields and allocates
 * sized Scope arrays.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
  /**
   * Reads a Scope as tagged fields until the object's end offset: field 1 is the version and field
   * 2 the scope string.
   */
  @Override
  public final java.lang.Object createFromParcel(Parcel parcel) {
    // Returns the offset where this object's fields end; the loop below stops there.
    int end = ParcelReader.beginObjectHeader(parcel);
    int version = 0;
    String scope = null;
    // Fields missing from the parcel leave version at 0 and scope null, and a field seen twice
    // keeps its last value.
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          version = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          scope = ParcelReader.readString(parcel, header);
          break;
        // Unknown field ids are skipped, so newer writers with extra fields still parse.
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }

    // Throws if reading ran past the header's declared end.
    ParcelReader.enforceNoOverread(parcel, end);
    return new Scope(version, scope);
  }

  @Override
  public final Object[] newArray(int n) {
    // Typed as Scope so arrays read from a parcel hold Scope elements.
    return new Scope[n];
  }
}
