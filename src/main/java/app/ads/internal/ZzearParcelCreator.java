package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzear;

/** Reads zzear as it writes itself: field 1 the bytes, field 2 the type; unknown fields are skipped. */
public final class ZzearParcelCreator implements Parcelable.Creator<zzear> {
    @Override
    public final zzear createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        byte[] bytes = null;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                bytes = SafeParcelReader.createByteArray(parcel, header);
            } else if (fieldId == 2) {
                type = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzear(bytes, type);
    }

    @Override
    public final zzear[] newArray(int size) {
        return new zzear[size];
    }
}
