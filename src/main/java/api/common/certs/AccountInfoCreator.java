/*
 * Rebuilds a zzs from a SafeParcel-encoded Parcel. The object header gives the end offset, and the
 * loop reads field headers up to it: id 1 is taken as a string, id 2 as a binder, and ids 3 and 4
 * as booleans. Fields that never appear stay null or false.
 */
package api.common.certs;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzs;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        String name = null;
        IBinder value = null;
        boolean resolveAccount = false;
        boolean suppressProgressScreen = false;
        while (source.dataPosition() < end) {
            int parcelable = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(parcelable)) {
                case 1:
                    name=SafeParcelReader.createString(source,parcelable);
                    break;
                case 2:
                    value =SafeParcelReader.readIBinder(source,parcelable);
                    break;
                case 3:
                    resolveAccount=SafeParcelReader.readBoolean(source,parcelable);
                    break;
                case 4:
                    suppressProgressScreen=SafeParcelReader.readBoolean(source,parcelable);
                    break;
                default:
                    // Skipping an unknown id moves past its data, so the next header is read from
                    // the right place.
                    SafeParcelReader.skipUnknownField(source, parcelable);
                    break;
            }
        }
        // Throws when reading stopped anywhere other than the end offset.
        SafeParcelReader.ensureAtEnd(source, end);
        return new zzs(name, value, resolveAccount, suppressProgressScreen);
    }
    @Override
    public final Object[] newArray(int size) {
        return new zzs[size];
    }
}
