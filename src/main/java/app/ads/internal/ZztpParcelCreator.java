/*
 * Rebuilds a zztp object from a parcel in safe-parcel layout, and makes typed arrays of it for the
 * Parcelable machinery. Fields are read by id, in whatever order they appear, until the object's
 * end offset; any field that is absent keeps its default of null, false or 0.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zztp;

public final class ZztpParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, which bounds the
        // loop below.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0L;
        boolean flag3 = false;
        boolean flag4 = false;
        boolean flag6 = false;
        ParcelFileDescriptor descriptor = null;
        // Field 2 is a file descriptor, fields 3, 4 and 6 are booleans and field 5 is a long; any
        // other id is skipped, so extra fields do not break reading.
        while (parcel.dataPosition() < end) {
            int field = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(field)) {

                case 2: {
                    descriptor = SafeParcelReader.createParcelable(parcel, field, ParcelFileDescriptor.CREATOR);
                    break;
                }
                case 3: {
                    flag3 = SafeParcelReader.readBoolean(parcel, field);
                    break;
                }
                case 4: {
                    flag4 = SafeParcelReader.readBoolean(parcel, field);
                    break;
                }
                case 5: {
                    longValue = SafeParcelReader.readLong(parcel, field);
                    break;
                }
                case 6: {
                    flag6 = SafeParcelReader.readBoolean(parcel, field);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, field);
                }
            }
        }
        // Checks that reading stopped exactly at end and throws if the data ran past it or fell
        // short.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zztp(descriptor, flag3, flag4, longValue, flag6);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new zztp[size];
    }

}
