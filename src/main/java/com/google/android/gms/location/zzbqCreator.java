/*
 * Rebuilds a zzbq from a Parcel. Field 1 is a string list, field 2 a PendingIntent built by
 * PendingIntent.CREATOR, and field 3 a string; other ids are skipped. The values reach the
 * constructor after the overread check.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelReader;

/** A {@link Parcelable.Creator} for {@link zzbq}. */
public final class zzbqCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.beginObjectHeader(parcel);
    // A missing tag field gives an empty string; a missing id list or PendingIntent stays null.
    String sourceTag = "";
    ArrayList<String> taskIds = null;
    // Example: a parcel with only field 3 set yields new zzbq(null, null, thatString).
    PendingIntent pendingIntent = null;

    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          // Field 1 holds the string list, and it is passed first to the constructor.
          taskIds = ParcelReader.readStringList(parcel, header);
          break;
        case 2:
          // PendingIntent.CREATOR is the platform's own creator for this type, so the intent is
          // read the same way the platform writes it.
          pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        case 3:
          sourceTag = ParcelReader.readString(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Fails if the reads went past the declared end.
    ParcelReader.enforceNoOverread(parcel, end);

    // Arguments follow field order 1, 2, 3.
    return new zzbq(taskIds, pendingIntent, sourceTag);
  }

  @Override
  public final Object[] newArray(int newSize) {
    return new zzbq[newSize];
  }
}
