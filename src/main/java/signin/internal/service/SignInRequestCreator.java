/*
 * Rebuilds a zaj from a safe-parcel Parcel. Field 1 supplies the version code and field 2 a nested
 * zat decoded through zat.CREATOR, while any other field is skipped. The zaj is constructed once
 * the end offset is reached.
 */
package signin.internal.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zaj;

public final class SignInRequestCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        zat innerRequest = null;
        // A missing field keeps its default, so a parcel holding only field 1 with value 1
        // produces zaj(1, null).
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        do {
            if (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                int fieldId;
                if ((fieldId = SafeParcelReader.getFieldId(header)) != 1) {
                    if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    zat parsedRequest = SafeParcelReader.createParcelable(parcel, header, zat.CREATOR);
                    innerRequest = parsedRequest;
                    continue;
                }
                versionCode = SafeParcelReader.readInt(parcel, header);
                continue;
            }
            // This runs only when the position has reached end, and it checks that nothing was
            // left half-read before returning.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zaj(versionCode, innerRequest);
        } while (true);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaj[size];
    }
}
