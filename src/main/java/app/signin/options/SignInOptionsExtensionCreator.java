/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a parcel in the safe-parcel format. The
 * object header gives the end position. Each field header is then read and dispatched by its id
 * until that end: ids 1 and 2 are ints, id 3 is a Bundle, and any other id is skipped.
 */
package app.signin.options;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInOptionsExtensionCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int length) {
        return new GoogleSignInOptionsExtensionParcelable[length];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object's data in the parcel; the loop stops there.
        int validatedParcel = SafeParcelReader.validateObjectHeader(parcel);
        // Fields that are absent keep these defaults: 0 for the ints and null for the bundle.
        int secondValue = 0;
        Bundle bundle = null;
        int firstValue = 0;
        for (; parcel.dataPosition() < validatedParcel; ) {
            int position = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(position)) {
                case 1:
                    firstValue = SafeParcelReader.readInt(parcel, position);
                    break;
                case 2:
                    secondValue = SafeParcelReader.readInt(parcel, position);
                    break;
                case 3:
                    bundle = SafeParcelReader.createBundle(parcel, position);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, position);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end recorded in the header.
        SafeParcelReader.ensureAtEnd(parcel, validatedParcel);
        return new GoogleSignInOptionsExtensionParcelable(firstValue, secondValue, bundle);
    }
}
