package signin.internal.service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.events.AccountAccessor2;
import app.client.events.ClientSettings;
import app.client.events.Preconditions3;
import app.client.events.SessionRecord;
import signin.api.SignInOptions;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

/**
 * Client of the sign-in service. SignInCoordinator connects it, starts sign-in for the settings'
 * account under the settings' session id once connected, and gets the response through the
 * callbacks it hands in.
 */
public class SignInClient extends SessionRecord<SignInService> implements signin.api.SignInCallbacks {
    private final boolean requiresSignIn;
    private final ClientSettings clientSettings;
    private final Bundle signInArgs;
    @Nullable
    private final Integer sessionId;

    public SignInClient(Context context, Looper looper, boolean requiresSignIn, ClientSettings clientSettings,
                        Bundle signInArgs, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                        GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 44, clientSettings, connectionCallbacks, connectionFailedListener);
        this.requiresSignIn = requiresSignIn;
        this.clientSettings = clientSettings;
        this.signInArgs = signInArgs;
        this.sessionId = clientSettings.getSessionId();
    }

    /** The options carry no readable fields, so the extras start empty. */
    public SignInClient(Context context, Looper looper, boolean requiresSignIn, ClientSettings clientSettings,
                        SignInOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                        GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        this(context, looper, requiresSignIn, clientSettings, new Bundle(), connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final void onConnectionSuspended() {
        connect3(new ConnectionProgressHandler());
    }

    @Override
    public final void onAuthorizationResult(SignInCallbacks callbacks) {
        Preconditions3.checkNotNull(callbacks, "Callbacks must not be null");
        try {
            zat request = new zat(this.clientSettings.getAccountOrDefault(),
                    Preconditions3.checkNotNull(this.sessionId), null);
            getServiceOrThrow().startSignIn(newSignInRequest(request), callbacks);
        } catch (RemoteException e) {
            Log.w("SignInClient", "Sign-in service lost while starting sign-in", e);
        }
    }

    @Override
    public final void onConnected() {
        try {
            getServiceOrThrow().setSessionFlag(Preconditions3.checkNotNull(this.sessionId));
        } catch (RemoteException e) {
            Log.w("SignInClient", "Sign-in service lost while clearing the session account");
        }
    }

    @Override
    public final void onConnectionResult(AccountAccessor2 account, boolean flag) {
        try {
            getServiceOrThrow().saveAccountState(account, Preconditions3.checkNotNull(this.sessionId), flag);
        } catch (RemoteException e) {
            Log.w("SignInClient", "Sign-in service lost while saving the account");
        }
    }

    /** zai keeps its constructor to its own package: the request is read back from its parcel form. */
    private static zai newSignInRequest(zat request) {
        Parcel parcel = Parcel.obtain();
        try {
            int header = SafeParcelWriter.beginObjectHeader(parcel);
            SafeParcelWriter.writeInt(parcel, 1, 1);
            SafeParcelWriter.writeParcelable(parcel, 2, request, 0, false);
            SafeParcelWriter.finishObjectHeader(parcel, header);
            parcel.setDataPosition(0);
            return zai.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final boolean supportsAccountLookup() {
        return this.requiresSignIn;
    }

    @Override
    @NonNull
    public final Bundle createExtraArgs() {
        return this.signInArgs;
    }

    @Override
    public final SignInService createServiceInterface(IBinder binder) {
        IInterface local = binder.queryLocalInterface(getServiceDescriptor());
        return local instanceof SignInService ? (SignInService) local : new SignInServiceProxy(binder);
    }

    @Override
    @NonNull
    public final String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    @NonNull
    public final String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }
}
