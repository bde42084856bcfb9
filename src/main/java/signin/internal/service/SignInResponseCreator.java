/*
 * Decodes a zak from a safe-parcel Parcel, taking the version code from field 1, a
 * ConnectionResult from field 2 and a nested zau from field 3. Unknown ids are skipped, and once
 * the object's end is reached all three values go to the zak constructor in that order.
 */
package signin.internal.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zau;
import com.google.android.gms.signin.internal.zak;

public final class SignInResponseCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each holder keeps its default of 0 or null if its field never appears, and a repeated
        // field id keeps only its last value.
        zau innerResponse = null;
        int versionCode = 0;
        ConnectionResult connectionResult = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        do {
            if (parcel.dataPosition() >= end) {
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zak(versionCode, connectionResult, innerResponse);
            }
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Unknown ids are stepped over rather than rejected, so extra fields do
                        // not stop decoding.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    zau parsedResponse = SafeParcelReader.createParcelable(parcel, header, zau.CREATOR);
                    innerResponse = parsedResponse;
                    continue;
                }
                ConnectionResult parsedResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                connectionResult = parsedResult;
                continue;
            }
            versionCode = SafeParcelReader.readInt(parcel, header);
        } while (true);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zak[size];
    }
}
