/*
 * Rebuilds a zzavf from a safe-parcel. It reads field headers up to the object's end offset, keeps
 * field 1 and field 2 as binders, skips every other field id, and passes both binders to the zzavf
 * constructor in that order. newArray supplies typed arrays, as the Parcelable.Creator contract
 * requires.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzavf;

public final class BinderPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder secondBinder = null;
        IBinder firstBinder = null;
        // If a field is missing from the parcel, its binder stays null; if a field appears twice,
        // the later value wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstBinder = SafeParcelReader.readIBinder(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                secondBinder = SafeParcelReader.readIBinder(parcel, header);
            }
        }
        // Fails with a parse exception unless the read position is exactly at the end offset from
        // the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzavf(firstBinder, secondBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzavf[i];
    }
}
