/*
 * Decodes a ConnectionTelemetryConfiguration from a headered parcel. Fields are read by id until
 * the end offset: 1 is a nested RootTelemetryConfiguration, 2 and 3 are booleans, 4 and 6 are int
 * arrays, and 5 is an int. The constructor takes them in the order 1 to 6. Missing arrays and the
 * nested object stay null rather than empty, so code reading the result has to handle null.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields keep these defaults: false, 0 or null.
        boolean connectionTelemetryEnabled = false;
        boolean registered = false;
        int[] allowedMethods = null;
        int methodsPerFeatureLimit = 0;
        int[] allowedFeatures = null;
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        int end = ParcelReader.beginObjectHeader(parcel);
        // Fields may arrive in any order; each one is identified by the id in its header.
        while (parcel.dataPosition() < end) {
            int fieldHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    // Decoded by the nested type's own creator, which consumes all of field 1
                    // before this loop reads the next header.
                    rootTelemetryConfiguration =
                      ParcelReader.readParcelable(parcel, fieldHeader, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    connectionTelemetryEnabled = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 3:
                    registered = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 4:
                    // If an id appears twice, the later read replaces the earlier value, so the
                    // last occurrence wins; this holds for every field here.
                    allowedMethods = ParcelReader.readIntArray(parcel, fieldHeader);
                    break;
                case 5:
                    methodsPerFeatureLimit = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 6:
                    allowedFeatures = ParcelReader.readIntArray(parcel, fieldHeader);
                    break;
                default:
                    // Unknown ids are skipped so added fields do not break older readers.
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
            }
        }
        // Rejects a parcel whose fields ran past the declared object end.
        ParcelReader.enforceNoOverread(parcel, end);
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration,
                                                    connectionTelemetryEnabled,
                                                    registered,
                                                    allowedMethods,
                                                    methodsPerFeatureLimit,
                                                    allowedFeatures);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every element null.
        return new ConnectionTelemetryConfiguration[size];
    }
}
