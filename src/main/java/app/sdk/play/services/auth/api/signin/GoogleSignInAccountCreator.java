/*
 * Rebuilds a sign-in account from a Parcel in the safe-parcel format. It reads the object header
 * to learn where the encoded object ends, then loops over tagged fields and stores each known
 * field id in a local variable. Finally it passes all twelve values to the account constructor.
 * Fields missing from the parcel keep their starting values, and unknown ids are skipped so that
 * parcels with extra fields still read.
 */
package app.sdk.play.services.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads a {@link GoogleSignInAccount} from a {@link Parcel}.
 */
public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override public final Object createFromParcel(final Parcel parcel) {
        // Each local keeps this default (zero, or null for references) when its field id never
        // appears, and the constructor receives that value unchanged.
        int version = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        long tokenUsageExpiry = 0;
        String obfuscated = null;
        ArrayList<Scope> grantedScopes = null;
        String tokenAuth = null;
        String tokenLogin = null;

        // The returned value is the end position of this object's data, so the loop stops there
        // and leaves any later bytes in the parcel for the caller.
        final int size = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < size) {
            // The header carries both the field id and the field's size, and it is passed to every
            // read call so that exactly that field's bytes are consumed.
            final int field = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(field)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, field);
                    break;

                case 2:
                    id = SafeParcelReader.createString(parcel, field);
                    break;

                case 3:
                    idToken = SafeParcelReader.createString(parcel, field);
                    break;

                case 4:
                    email = SafeParcelReader.createString(parcel, field);
                    break;

                case 5:
                    displayName = SafeParcelReader.createString(parcel, field);
                    break;

                case 6:
                    // A nested Uri is decoded with its own creator; if field 6 is absent, photoUrl
                    // stays null.
                    photoUrl = SafeParcelReader.createParcelable(parcel, field, Uri.CREATOR);
                    break;

                case 7:
                    serverAuthCode = SafeParcelReader.createString(parcel, field);
                    break;

                case 8:
                    tokenUsageExpiry = SafeParcelReader.readLong(parcel, field);
                    break;

                case 9:
                    obfuscated = SafeParcelReader.createString(parcel, field);
                    break;

                case 10:
                    grantedScopes = SafeParcelReader.createTypedList(parcel, field, Scope.CREATOR);
                    break;

                case 11:
                    tokenAuth = SafeParcelReader.createString(parcel, field);
                    break;

                case 12:
                    tokenLogin = SafeParcelReader.createString(parcel, field);
                    break;

                default: // Skip unknown values
                    SafeParcelReader.skipUnknownField(parcel, field);
                    break;
            }
        }

        // Fails unless the read position ended exactly on the end position, which catches a field
        // that consumed the wrong number of bytes.
        SafeParcelReader.ensureAtEnd(parcel, size);
        // The arguments are in field id order 1 to 12, which has to match the constructor's
        // parameter order.
        return new GoogleSignInAccount(version, id, idToken, email, displayName, photoUrl, serverAuthCode, tokenUsageExpiry, obfuscated, grantedScopes, tokenAuth, tokenLogin);
    }

    @Override public final Object[] newArray(final int size) {
        // The array's runtime type is the account class, so the framework can store decoded
        // accounts in it.
        return new GoogleSignInAccount[size];
    }
}
