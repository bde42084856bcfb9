/*
 * Rebuilds a zzzb from a SafeParcel-format Parcel. The reader walks tagged fields up to the end
 * offset given in the object header and keeps the last value seen for ids 1 to 4. Any other id is
 * skipped, and at the end it constructs the result from whatever was read.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzym;
import com.google.android.gms.internal.ads.zzzb;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        long j = 0;
        zzym adInfo = null;
        Bundle bundle = null;
        // The returned value is the absolute end position of this object's data. Reading stops
        // when dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (true) {
            int dataPosition = parcel.dataPosition();
            if (dataPosition < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // The id comes from each field's header, so fields may arrive in any order. A
                // repeated id overwrites the earlier value.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        str = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        j = SafeParcelReader.readLong(parcel, header);
                        break;
                    case 3:
                        adInfo = SafeParcelReader.createParcelable(parcel, header, zzym.CREATOR);
                        break;
                    case 4:
                        bundle = SafeParcelReader.createBundle(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped by their declared length, so data written with
                        // extra fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Fields that were absent keep their defaults. For example, a parcel holding only
                // ids 1 and 3 yields zzzb(str, 0, adInfo, null).
                return new zzzb(str, j, adInfo, bundle);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzzb[size];
    }
}
