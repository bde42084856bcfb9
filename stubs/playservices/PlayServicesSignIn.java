// Stand-in for Google Play services' sign-in service (id 44); sign-in is not rebuilt.
package playservices;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.client.events.AccountAccessor2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

/**
 * Stand-in for Google Play services' sign-in service (id 44). Google Play services is the host
 * program and sign-in is not rebuilt: this plain stand-in signs in the account that a request
 * names when the device's AccountManager holds it (the default account is the first Google
 * account), handing back an accessor for it, and answers SIGN_IN_REQUIRED otherwise.
 */
public final class PlayServicesSignIn extends Binder {
    private static final String DEFAULT_ACCOUNT = "<<default account>>";
    private static final String GOOGLE = "com.google";
    private final Context context;

    public PlayServicesSignIn(Context context) {
        this.context = context;
        attachInterface(null, "com.google.android.gms.signin.internal.ISignInService");
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 7 && code != 9 && code != 12) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
        if (code == 12) {
            Account account = signedIn(requestedAccount(zai.CREATOR.createFromParcel(skipPresence(data))));
            IBinder callbacks = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
                answer.writeInt(1);
                response(account).writeToParcel(answer, 0);
                callbacks.transact(8, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }

    private static Parcel skipPresence(Parcel data) {
        data.readInt();
        return data;
    }

    /** The device's account that the request names, or null when none is signed in under it. */
    private Account signedIn(Account requested) {
        for (Account account : AccountManager.get(context).getAccountsByType(GOOGLE)) {
            if (requested == null || DEFAULT_ACCOUNT.equals(requested.name) || account.equals(requested)) {
                return account;
            }
        }
        return null;
    }

    /** zai keeps its fields to itself: field 2 of its parcel form is the zat, whose field 2 is the account. */
    private static Account requestedAccount(zai request) {
        Parcel parcel = Parcel.obtain();
        try {
            request.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return field(parcel, 2, inner -> field(inner, 2, account -> Account.CREATOR.createFromParcel(account)));
        } finally {
            parcel.recycle();
        }
    }

    private interface Reader<T> {
        T read(Parcel parcel);
    }

    /** Reads the object field with the given id from the safe-parcelable object at the parcel's position. */
    private static <T> T field(Parcel parcel, int id, Reader<T> reader) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == id) {
                int size = SafeParcelReader.readSize(parcel, header);
                return size == 0 ? null : reader.read(parcel);
            }
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        return null;
    }

    /** The sign-in response (zak) with its resolve-account response (zav), built from their parcel forms. */
    private static zak response(Account account) {
        ConnectionResult result = new ConnectionResult(account != null ? ConnectionResult.SUCCESS : ConnectionResult.SIGN_IN_REQUIRED);
        zav resolved = null;
        if (account != null) {
            AccountAccessor2 accessor = new AccountAccessor2.AccountAccessorStub() {
                @Override
                public Account getAccount() {
                    return account;
                }
            };
            resolved = read(zav.CREATOR, parcel -> {
                SafeParcelWriter.writeInt(parcel, 1, 1);
                SafeParcelWriter.writeIBinder(parcel, 2, accessor.asBinder(), false);
                SafeParcelWriter.writeParcelable(parcel, 3, result, 0, false);
            });
        }
        zav inner = resolved;
        return read(zak.CREATOR, parcel -> {
            SafeParcelWriter.writeInt(parcel, 1, 1);
            SafeParcelWriter.writeParcelable(parcel, 2, result, 0, false);
            SafeParcelWriter.writeParcelable(parcel, 3, inner, 0, false);
        });
    }

    private interface Writer {
        void write(Parcel parcel);
    }

    private static <T> T read(Parcelable.Creator<T> creator, Writer fields) {
        Parcel parcel = Parcel.obtain();
        try {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            fields.write(parcel);
            SafeParcelWriter.finishObjectHeader(parcel, header);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
