/*
 * Rebuilds a zzamj from a safe-parcel. The object header gives the position where the payload
 * ends, and tagged fields are read one by one up to that position, each matched by its field id.
 * Any field not present keeps its starting value (null for the strings, false, 0), and all four
 * are passed to the constructor in the order string, boolean, int, string.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzamj;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        boolean z = false;
        int i = 0;
        // The returned end position bounds the loop below, so reading never runs into data that
        // belongs to whatever follows this object in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                z = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 3) {
                if (fieldId == 4) {
                    str2 = SafeParcelReader.createString(parcel, header);
                } else {
                    // An unlisted id is skipped by the size in its header, so an extra field does
                    // not stop the parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if the read position is not exactly at the end, which catches a payload that was
        // read short or overran.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzamj(str, z, i, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzamj[i];
    }
}
