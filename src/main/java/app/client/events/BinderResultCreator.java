/*
 * Rebuilds a zau from a safe-parcel stream. The object header gives the end position. The loop
 * then reads one field header at a time and routes it by field id: ids 1 to 5 fill the locals, and
 * any other id is skipped. Finally the read position is checked against the end before the
 * constructor is called.
 */
package app.client.events;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zau;

public final class BinderResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zau[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ConnectionResult connectionResult = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults (0, false, null) remain whenever the parcel omits the matching field id,
        // so a parcel with no fields still yields an object.
        int version = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    // Skipping unknown ids keeps the loop aligned with the next field header
                    // instead of failing on unrecognised fields.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
            }

        }
        // Checks that reading stopped exactly at the end given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1, 2, 3, 4, 5 in order, matching the fields in each case arm.
        return new zau(version, binder, connectionResult, firstFlag, secondFlag);
    }
}
