/*
 * Rebuilds a zaa from a safe-parcel encoded Parcel by reading tagged fields until the object's end
 * offset, then passes the collected version code, result code and Intent to the zaa constructor;
 * newArray supplies typed arrays for the Parcelable machinery.
 */
package signin.internal.service;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class ResolveAccountResponseCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // If a field is absent from the parcel, its variable keeps this default, so a parcel
        // carrying only field 3 yields zaa(0, 0, thatIntent).
        int versionCode = 0;
        Intent intent = null;
        int resultCode = 0;
        do {
            if (parcel.dataPosition() >= end) {
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zaa(versionCode, resultCode, (Intent)intent);
            }
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Fields may arrive in any order, and a repeated field id overwrites the earlier
            // value.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Unknown ids are skipped rather than rejected, so parcels with extra
                        // fields still decode.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    Intent parsedIntent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    intent = parsedIntent;
                    continue;
                }
                resultCode = SafeParcelReader.readInt(parcel, header);
                continue;
            }
            versionCode = SafeParcelReader.readInt(parcel, header);
        } while (true);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaa[size];
    }
}
