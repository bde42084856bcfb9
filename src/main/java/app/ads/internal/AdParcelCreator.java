/*
 * Rebuilds zzym objects from a Parcel in the SafeParcel layout. The header gives the end offset,
 * each field is read by its numeric id, and the collected values go to the zzym constructor.
 * newArray supplies typed arrays when a Parcel reads an array of these objects.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzym;

/**
 * 传输对象创建类
 */
public final class AdParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        IBinder iBinder = null;
        // Reads the object header and returns the end offset; the loop below reads fields until
        // the parcel position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults are used when a field is absent: 0 for the int and null for all the others.
        int i = 0;
        String object = null;
        String object2 = null;
        zzym parcelable = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    object = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    object2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    parcelable = SafeParcelReader.createParcelable(parcel, header, zzym.CREATOR);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length, so extra fields do not
                    // break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position does not match the declared end, which rejects a malformed
        // parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzym(i, object, object2, parcelable, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzym[i];
    }
}
