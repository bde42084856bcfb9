/*
 * Parcelable creator that rebuilds a zzyz from a SafeParcel-encoded Parcel by walking its field
 * headers, and makes typed zzyz arrays for the framework.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzyz;

public final class ZzyzCreator implements Parcelable.Creator {
    // Field 1 and 2 are ints, field 3 a string and field 4 a long.
    @Override   
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, which bounds the
        // read loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for the numbers and null for the
        // string.
        int secondInt = 0;
        int firstInt = 0;
        String str = null;
        long longValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Unknown ids are skipped, not rejected; a repeated id overwrites the earlier value,
            // so the last read wins.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            longValue = SafeParcelReader.readLong(parcel, header);
                        }
                    } else {
                        str = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    secondInt = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                firstInt = SafeParcelReader.readInt(parcel, header);
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the end position before the object is
        // built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzyz(firstInt, secondInt, str, longValue);
    }

    @Override   // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzyz[i];
    }
}
