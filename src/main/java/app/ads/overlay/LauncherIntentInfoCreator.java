/*
 * Rebuilds a zzc from a SafeParcel-encoded Parcel with the same header-driven loop. Ids 2 to 8 are
 * strings, 9 is an Intent, 10 is a binder and 11 is a boolean. After the loop the position is
 * checked against the object's end, and the ten values go to the zzc constructor in id order.
 * Absent fields stay null or false.
 */
package app.ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LauncherIntentInfoCreator implements Parcelable.Creator {

    // Reads the fields by id; unknown ids are skipped.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object stops; reading past it would consume data belonging to
        // whatever follows.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        String field8 = null;
        Intent intent = null;
        IBinder field10 = null;
        boolean field11 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    // The Intent is unparcelled with Intent.CREATOR, within the bounds given by
                    // its header.
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                case 10:
                    field10 = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the last field read overran or fell short of end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Seven strings sit in a row here, so a reordered argument would compile and silently swap
        // values.
        return new zzc(field2, field3, field4, field5, field6, field7, field8, intent, field10, field11);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzc[i];
    }
}
