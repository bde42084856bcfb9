/*
 * Receives calls on the ISignInCallbacks binder interface. The constructor hands that descriptor
 * to AdvertisingServiceStub. onExtraTransact decodes each known transaction's arguments from the
 * data parcel and calls the matching SignInCallbacks method, and subclasses such as
 * SignInCallbacksAdapter supply the bodies.
 */
package signin.internal.service;

import android.os.Parcel;
import android.os.RemoteException;

import app.ads.drawable.AdvertisingServiceStub;
import analytics.internal.app.ParcelUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends AdvertisingServiceStub implements SignInCallbacks {

    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Dispatches incoming binder transactions to the callback methods by transaction code.
    @Override
    public final boolean onExtraTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes 3, 4 and 6 through 9 are handled. Code 5 and any other code fall to default, which
        // returns false without writing to reply.
        switch (code) {
            case 6: {
                onSignOutResult(ParcelUtils.createParcelable(data, Status.CREATOR));
                break;
            }
            case 7: {
                // Arguments are read in the order the sender wrote them, Status before
                // GoogleSignInAccount, and swapping these reads would decode the wrong bytes.
                final Status status = ParcelUtils.createParcelable(data, Status.CREATOR);
                final GoogleSignInAccount parcelable = ParcelUtils.createParcelable(data, GoogleSignInAccount.CREATOR);
                onSignInComplete(status, parcelable);
                break;
            }
            case 8: {
                final zak response = ParcelUtils.createParcelable(data, zak.CREATOR);
                onSignInResponse(response);
                break;
            }

            case 9: {
                onScopesResult(ParcelUtils.createParcelable(data, zai.CREATOR));
                break;
            }
            case 4: {
                onDisconnectResult(ParcelUtils.createParcelable(data, Status.CREATOR));
                break;
            }
            case 3: {
                // The same ordering rule applies here: the ConnectionResult is read before the
                // zaa.
                final ConnectionResult result = ParcelUtils.createParcelable(data, ConnectionResult.CREATOR);
                final zaa zaa = ParcelUtils.createParcelable(data, com.google.android.gms.signin.internal.zaa.CREATOR);
                onResolveAccountResult(result, zaa);
                break;
            }
            default: {
                return false;
            }
        }
        // This runs only after a handled callback returns normally; if the callback throws
        // RemoteException, the line is skipped and the exception propagates.
        reply.writeNoException();
        return true;
    }
}
