/*
 * Rebuilds sign-in options from a Parcel in the safe-parcel format. It reads the object header to
 * find the end of the encoded data, then reads tagged fields one by one into locals keyed by field
 * id. Lists, an account, flags and strings are decoded by type, and all ten values are handed to
 * the options constructor. Absent fields stay false, zero or null, and unrecognised ids are
 * skipped.
 */
package app.sdk.play.services.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads a {@link GoogleSignInOptions} from a {@link Parcel}.
 */
public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(final Parcel parcel) {
        // These defaults survive whenever a field is not written, for example all three flags stay
        // false if ids 4 to 6 are missing.
        int version = 0;
        ArrayList<Scope> scopes = null;
        Account account = null;
        boolean idTokenRequested = false;
        boolean serverAuthRequested = false;
        boolean forceCodeForRefreshToken = false;
        String serverClientId = null;
        String hostedDomain = null;
        ArrayList<GoogleSignInOptionsExtensionParcelable> extensions = null;
        String logSessionId = null;

        // The end position bounds the loop, so reading stops at this object's last byte even when
        // more data follows in the parcel.
        final int size = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < size) {
            final int field = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(field)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, field);
                    break;

                case 2:
                    // This builds a new list of scopes using the Scope creator; if id 2 is absent,
                    // scopes stays null rather than an empty list.
                    scopes = SafeParcelReader.createTypedList(parcel, field, Scope.CREATOR);
                    break;

                case 3:
                    account = SafeParcelReader.createParcelable(parcel, field, Account.CREATOR);
                    break;

                case 4:
                    idTokenRequested = SafeParcelReader.readBoolean(parcel, field);
                    break;

                case 5:
                    serverAuthRequested = SafeParcelReader.readBoolean(parcel, field);
                    break;

                case 6:
                    forceCodeForRefreshToken = SafeParcelReader.readBoolean(parcel, field);
                    break;

                case 7:
                    serverClientId = SafeParcelReader.createString(parcel, field);
                    break;

                case 8:
                    hostedDomain = SafeParcelReader.createString(parcel, field);
                    break;

                case 9:
                    // Extension entries are decoded with their own creator, and each list element
                    // is read as that parcelable type.
                    extensions = SafeParcelReader.createTypedList(parcel, field, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;

                case 10:
                    logSessionId = SafeParcelReader.createString(parcel, field);
                    break;

                default: // Skip unknown values
                    // The header's size lets the reader jump past the unknown field without
                    // decoding it.
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }

        // Reading must stop exactly at the end position; otherwise this call fails rather than
        // return partly decoded options.
        SafeParcelReader.ensureAtEnd(parcel, size);
        // The argument order follows field ids 1 to 10 and has to match the constructor's
        // parameters.
        return new GoogleSignInOptions(version, scopes, account, idTokenRequested, serverAuthRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
    }

    @Override public final Object[] newArray(final int size) {
        return new GoogleSignInOptions[size];
    }
}
