/*
 * Rebuilds a zzawz from a SafeParcel-encoded Parcel by reading fields up to the object's end
 * offset, keeping field 2 as a zzys and field 3 as a String.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzawz;
import com.google.android.gms.internal.ads.zzys;

public final class AdResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        zzys payload = null;
        // Fields may arrive in any order. A field that never appears leaves its value null, and
        // unknown ids are skipped, so extra fields don't stop the read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    str = SafeParcelReader.createString(parcel, header);
                }
            } else {
                payload = SafeParcelReader.createParcelable(parcel, header, zzys.CREATOR);
            }
        }
        // Checks that reading stopped exactly at the end offset given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzawz(payload, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzawz[i];
    }
}
