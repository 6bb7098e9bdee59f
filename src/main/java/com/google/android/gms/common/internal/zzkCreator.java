/*
 * Rebuilds a zzk from a header-framed parcel object with up to four fields: a Bundle (id 1), a
 * Feature array (id 2), an int (id 3) and a ConnectionTelemetryConfiguration (id 4). Fields may
 * come in any order and are read until the end position taken from the object header. The
 * collected values are then passed to the zzk constructor in id order.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import app.parcel.ParcelReader;

public final class zzkCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        // Field 3 defaults to 0 and the other fields to null when they are absent from the parcel.
        int field3 = 0;
        // The returned value is the end position of the object; fields are read until the parcel
        // reaches it.
        int end = ParcelReader.beginObjectHeader(parcel);
        Feature[] featureArray = null;
        ConnectionTelemetryConfiguration telemetryConfig = null;
        // If a field id appears twice, the later value replaces the earlier one, because each case
        // simply assigns its variable.
        while (parcel.dataPosition() < end) {
            int fieldHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    bundle = ParcelReader.readBundle(parcel, fieldHeader);
                    break;
                case 2:
                    // The nested Feature elements and the configuration are built by their own
                    // CREATORs, so any change to their layout belongs in those creators, not here.
                    featureArray = ParcelReader.readTypedArray(parcel, fieldHeader, Feature.CREATOR);
                    break;
                case 3:
                    field3 = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 4:
                    telemetryConfig = ParcelReader
                            .readParcelable(parcel, fieldHeader, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped, so a newer writer with extra fields can still
                    // be read.
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        // Throws if the reads went past the declared object end, rather than returning a partial
        // zzk.
        ParcelReader.enforceNoOverread(parcel, end);
        // The argument order here is bundle, features, int, configuration; it must match the zzk
        // constructor, and it does not depend on the order the fields had in the parcel.
        return new zzk(bundle, featureArray, field3, telemetryConfig);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the given size, as Parcelable.Creator requires for typed
        // array reads.
        return new zzk[size];
    }
}
