/*
 * Parcelable creator that rebuilds a zzcl from a safe-parcel stream. It reads field headers until
 * the object's end position, routes ids 1 to 8 into local variables, and passes them to the zzcl
 * constructor in id order. Missing fields keep defaults of 0, false or null.
 */
package analytics.internal.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzcl;

public final class EventParamsCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new zzcl[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the absolute position where this object's data ends, which
        // bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long clientVersion = 0;
        // Both version fields default to 0, so a parcel lacking ids 1 or 2 yields zero versions.
        long moduleVersion = clientVersion;
        String appId = null;
        String origin = null;
        String name = null;
        Bundle params = null;
        String source = null;
        boolean versionFlag = false;
        // Fields may arrive in any order; each header carries its id and size, so the loop can
        // stop exactly at end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    clientVersion = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    moduleVersion = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    versionFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    appId = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    params = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    source = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by size, letting a parcel with extra fields still
                    // decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the read position landed on end, rejecting a parcel whose sizes disagree with
        // its header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor argument order is id 1 through 8; InitializeTask builds the same type with
        // the same order, so id 3 is the flag it computes from the two module versions.
        return new zzcl(clientVersion, moduleVersion, versionFlag, appId, origin, name, params, source);
    }
}
