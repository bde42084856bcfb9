/*
 * Rebuilds a zzads from a safe-parcel. Fields 1 and 2 each give an int; any other field is
 * skipped, so a missing field stays 0.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzads;

public final class AdSizeParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and gets the end position, so the loop reads only this object's
        // fields.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int i3 = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(i3);
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, i3);
            } else if (fieldId != 2) {
                // Skipping unknown field ids lets a parcel with extra fields still be read.
                SafeParcelReader.skipUnknownField(parcel, i3);
            } else {
                i2 = SafeParcelReader.readInt(parcel, i3);
            }
        }
        // Checks that the reads stopped exactly at the end the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzads(i, i2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives an array of nulls of the requested length.
        return new zzads[i];
    }
}
