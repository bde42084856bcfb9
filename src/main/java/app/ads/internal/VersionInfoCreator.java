package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbbq;

/**
 * Reads a zzbbq: 1 version string, 2 and 3 the version numbers, 4 and 5 the flags.
 */
public final class VersionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String version = null;
        int major = 0;
        int client = 0;
        boolean clientJar = false;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    major = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    client = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    clientJar = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbbq(version, major, client, clientJar, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbbq[size];
    }
}
