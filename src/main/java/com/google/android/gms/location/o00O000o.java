package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelReader;

/** A {@link Parcelable.Creator} for {@link zzbq}. */
public final class o00O000o implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel incomingParcel) {
    int validate = ParcelReader.beginObjectHeader(incomingParcel);
    // A missing tag field gives an empty string; a missing id list or PendingIntent stays null.
    String sourceTag = "";
    ArrayList<String> taskIds = null;
    PendingIntent pendingIntent = null;

    while (incomingParcel.dataPosition() < validate) {
      int param = ParcelReader.readHeader(incomingParcel);
      switch (ParcelReader.getFieldId(param)) {
        case 1:
          // Field 1 holds the string list, and it is passed first to the constructor.
          taskIds = ParcelReader.readStringList(incomingParcel, param);
          break;
        case 2:
          pendingIntent = ParcelReader.readParcelable(incomingParcel, param, PendingIntent.CREATOR);
          break;
        case 3:
          sourceTag = ParcelReader.readString(incomingParcel, param);
          break;
        default:
          ParcelReader.skipUnknownField(incomingParcel, param);
      }
    }
    // Fails if the reads went past the declared end.
    ParcelReader.enforceNoOverread(incomingParcel, validate);

    // Arguments follow field order 1, 2, 3.
    return new zzbq(taskIds, pendingIntent, sourceTag);
  }

  @Override
  public final Object[] newArray(int newSize) {
    return new zzbq[newSize];
  }
}
