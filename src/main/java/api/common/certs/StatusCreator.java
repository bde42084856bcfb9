/*
 * Rebuilds a zzq from a SafeParcel Parcel. It reads the object header for the end offset, then
 * loops over field headers: id 1 is a boolean, id 2 a string and id 3 an int, and other ids are
 * skipped. Missing fields keep false, null or 0. The three values go to the zzq constructor in id
 * order.
 */
package api.common.certs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzq;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        String screenActivityClassName = null;
        boolean hasResolution = false;
        int statusCode = 0;
        while (source.dataPosition() < end) {
            int parcelable = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(parcelable)) {
                case 1:
                    hasResolution = SafeParcelReader.readBoolean(source, parcelable);
                    break;
                case 2:
                    screenActivityClassName = SafeParcelReader.createString(source, parcelable);
                    break;
                case 3:
                    statusCode = SafeParcelReader.readInt(source, parcelable);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, parcelable);
                    break;
            }
        }
        // Throws if the loop did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(source, end);
        return new zzq(hasResolution, screenActivityClassName, statusCode);
    }
    @Override
    public final Object[] newArray(int size) {
        return new zzq[size];
    }
}
