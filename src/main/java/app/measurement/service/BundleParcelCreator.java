/*
 * Parcelable.Creator that rebuilds a zzaq from a safe-parcel: it reads field headers up to the
 * object's end, keeps the Bundle from field 2, skips all others, then wraps it.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzaq;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop; if field 2 never appears, bundle stays null and
        // zzaq gets null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // field 2 holds the bundle; anything else is skipped
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, header);
            }
        }
        // Runs after the loop to check the read position landed exactly on end; a repeated field 2
        // keeps the last Bundle.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzaq(bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of length i whose slots are all null.
        return new zzaq[i];
    }
}
