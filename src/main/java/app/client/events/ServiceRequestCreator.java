/*
 * Builds zzi objects from a SafeParcel-encoded parcel. It first validates the object header to
 * learn where the object ends, then reads field headers up to that position. Along the way it
 * fills a Bundle (field 1), a Feature array (field 2), an int (field 3) and a
 * ConnectionTelemetryConfiguration (field 4), and at the end it passes all four to the zzi
 * constructor.
 */
package app.client.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Feature[] features = null;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        int intValue = 0;
        // Fields may come in any order, and a repeated field overwrites the earlier value. Absent
        // fields stay null or 0: a parcel carrying only field 3 with the value 7 yields a null
        // bundle, null features, int 7 and a null configuration.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Unknown field ids are skipped by their encoded length, so a parcel
                            // written with extra fields still parses.
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                        }
                    } else {
                        intValue = SafeParcelReader.readInt(parcel, header);
                    }
                } else {
                    features = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                }
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzi(bundle, features, intValue, connectionTelemetryConfiguration);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzi[size];
    }
}
