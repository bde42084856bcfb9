/*
 * Rebuilds a zzj settings object from a Parcel in the safe-parcel format. Tagged fields are read
 * in whatever order they arrive, and all nine values go to the zzj constructor. newArray supplies
 * typed arrays for the Parcelable machinery.
 */
package ads.client.api.loader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SettingsParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel offset where this object's data ends,
        // which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand for any field id that never appears; e.g. a parcel carrying only
        // field 4 yields a zzj with that string, every flag false, 0.0 and 0.
        String str = null;
        boolean b2 = false;
        boolean b3 = false;
        boolean b5 = false;
        float f6 = 0.0F;
        int i7 = 0;
        boolean b8 = false;
        boolean b9 = false;
        boolean b10 = false;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    b2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    b3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    b5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    f6 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    i7 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    b8 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    b9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    b10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unrecognised ids are skipped by their encoded length, so parcels written
                    // with extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Fails if the read position does not land exactly on the end offset, so a truncated or
        // overlong object is rejected.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzj(b2, b3, str, b5, f6, i7, b8, b9, b10);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzj[size];
    }
}
