/*
 * Decodes a zai from a safe-parcel Parcel. Field 1 is read as a string list and field 2 as a
 * string, and other field ids are skipped. Once the read position reaches the end offset taken
 * from the object header, both values go to the zai constructor.
 */
package signin.internal.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zai;

import java.util.ArrayList;

public final class ScopesResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Both stay null when their field is absent, and the zai is then built with those nulls.
        ArrayList<String> scopes = null;
        String serverAuthCode = null;
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            final int start = SafeParcelReader.readHeader(parcel);
            final int id = SafeParcelReader.getFieldId(start);
            switch (id) {
                case 1: {
                    scopes = SafeParcelReader.createStringList(parcel, start);
                    break;
                }
                case 2: {
                    serverAuthCode = SafeParcelReader.createString(parcel, start);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, start);
                    break;
                }
            }
        }
        // Confirms that reading stopped exactly at the object's end before the result is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zai(scopes, serverAuthCode);
    }

    @Override
    public final Object[] newArray(int arrayLength) {
        return new zai[arrayLength];
    }

}
