/*
 * Parcelable creator that reads a zzamv from a SafeParcel-formatted Parcel. It validates the
 * object header to find the end position, then reads field headers in a loop. Int fields 1, 3 and
 * 1000 and string field 2 are kept, and any other id is skipped.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzamv;

public final class SafeParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Fields may come in any order, and an absent one keeps its default of 0 or null. For
        // example, a parcel holding only field 2 yields zzamv(0, 0, that string, 0).
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId == 2) {
                    str = SafeParcelReader.createString(parcel, header);
                } else if (fieldId != 3) {
                    switch (fieldId) {
                        case 1000:
                            i = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                } else {
                    i3 = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                i2 = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if reading stopped anywhere other than the validated end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor argument order is field 1000, field 1, field 2, then field 3.
        return new zzamv(i, i2, str, i3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzamv[size];
    }
}
