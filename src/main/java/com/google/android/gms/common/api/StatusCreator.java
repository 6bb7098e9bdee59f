/*
 * Parcelable creator that rebuilds Status objects from a parcel of tagged fields and allocates
 * Status arrays. It follows the same pattern as the Scope creator: read the object header to get
 * the end offset, dispatch each field header on its id, then check the end before constructing.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import app.parcel.ParcelReader;

/**
 * Builds a Status from a parcel written field by field.
 */
public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Validates the object header and returns the end offset that bounds the field loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        // Field ids: 1 is the int code, 2 the message string, 3 the PendingIntent, 4 the
        // ConnectionResult. Unknown ids are skipped. Absent fields stay 0 or null, so an empty
        // body yields code 0 with no message.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            // The nested ifs act as a switch on field id; a repeated id overwrites the earlier
            // value.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            // Field 4 is a nested parcelable decoded with ConnectionResult's own
                            // creator.
                            connectionResult = ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        }
                    } else {
                        // Field 3 is decoded with the platform PendingIntent creator.
                        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    statusMessage = ParcelReader.createString(parcel, header);
                }
            } else {
                statusCode = ParcelReader.readInt(parcel, header);
            }
        }
        // Checks the read position against end before constructing the Status.
        ParcelReader.ensureAtEnd(parcel, end);
        // Every field goes to the four-argument constructor whether or not it was present; a
        // missing message, intent or connection result is passed as null.
        return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        // Sized array of Status, as Parcelable.Creator requires.
        return new Status[size];
    }
}
