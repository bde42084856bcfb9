/*
 * Rebuilds zzdsy objects from a Parcel written in the SafeParcel format. createFromParcel walks
 * each field header up to the object's end position, storing known ids and skipping the rest. It
 * then passes the collected values to the zzdsy constructor.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzdsy;

public final class SafeParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzdsy[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, which bounds the
        // loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        // Fields may appear in any order. An id that never appears keeps its default of 0, or null
        // for the string. Example: a parcel with only field 5 yields zzdsy(0, 0, 0, 0, str, 0, 0).
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    i4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    i5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    i6 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by its encoded size, so the remaining fields still
                    // parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end position, so a malformed parcel fails
        // instead of producing an object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows field ids 1–7, with the string from id 5 in fifth place.
        return new zzdsy(i, i2, i3, i4, str, i5, i6);
    }
}
