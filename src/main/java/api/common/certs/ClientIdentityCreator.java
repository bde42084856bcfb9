/*
 * Rebuilds a zzn from a SafeParcel-encoded Parcel. validateObjectHeader gives the end offset, and
 * the loop reads field headers until it: id 1 is stored as a string, ids 2, 3 and 5 as booleans,
 * and id 4 as a binder. Unrecognized ids are skipped, so the read position stays aligned with the
 * next header.
 */
package api.common.certs;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzn;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        String packageName = null;
        IBinder certificateWrapper = null;
        boolean delegate = false;
        boolean securityEnabled = false;
        boolean hideDisabled = false;
        // Fields may arrive in any order, and each one overwrites its local, so a repeated id
        // keeps its last value.
        while (source.dataPosition() < end) {
            int parcelable = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(parcelable)) {
                case 1:
                    packageName = SafeParcelReader.createString(source, parcelable);
                    break;
                case 2:
                    delegate = SafeParcelReader.readBoolean(source, parcelable);
                    break;
                case 3:
                    securityEnabled = SafeParcelReader.readBoolean(source, parcelable);
                    break;
                case 4:
                    certificateWrapper = SafeParcelReader.readIBinder(source, parcelable);
                    break;
                case 5:
                    hideDisabled = SafeParcelReader.readBoolean(source, parcelable);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, parcelable);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(source, end);
        // The binder from field 4 is passed fourth, after the booleans from fields 2 and 3, which
        // follows id order rather than the order the locals are declared in.
        return new zzn(packageName, delegate, securityEnabled, certificateWrapper, hideDisabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzn[size];
    }
}
