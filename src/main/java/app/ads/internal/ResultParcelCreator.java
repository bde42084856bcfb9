/*
 * Parcelable creator that reads a safe-parcel object header, then loops over the fields by id: 1
 * is the int status code, 2 the error message and 3 the account id, and unknown ids are skipped.
 * Fields missing from the parcel keep their defaults of 0 or null. ensureAtEnd checks that reading
 * stopped exactly at the header's end before a zzeag is built.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzeag;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String errorMessage = null;
        int statusCode = 0;
        String accountId = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            switch (field) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    errorMessage = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    accountId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzeag(statusCode, errorMessage, accountId);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed as zzeag so that it matches the objects createFromParcel returns.
        return new zzeag[size];
    }
}
