/*
 * Collects an adapter's signals into one JSON object and completes a future with it once. The
 * constructor records the adapter version, SDK version and name. The first of the three
 * synchronized callbacks adds either the signals or an error, sets the future and marks the
 * collector done, and any later callback is ignored.
 */
package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalCollector extends SignalStubBase {
    private final String adapterName;
    private final SettableFuture<JSONObject> callback;
    private final RemoteAdService2 adapterCallback;
    private final JSONObject json = new JSONObject();

    @GuardedBy("this")
    private boolean done = false;

    public SignalCollector(String adapterName, RemoteAdService2 adapter, SettableFuture<JSONObject> callback) {
        this.callback = callback;
        this.adapterName = adapterName;
        this.adapterCallback = adapter;

        // All three puts share one try, so a failure such as getInfo() returning null also leaves
        // out sdk_version and name; construction still succeeds.
        try {
            this.json.put("adapter_version", adapter.getInfo().toString());
            this.json.put("sdk_version", adapter.getSdkInfo().toString());
            this.json.put("name", adapterName);
        } catch (JSONException | NullPointerException | RemoteException unused) {
        }
    }

    @Override // app.ads.internal.SignalStubBase
    public final synchronized void onSignalsReceived(String signals) throws RemoteException {
        if (this.done) {
            return;
        }
        // Null signals become an error entry with a fixed message. The nested call works because
        // the lock is reentrant, and onSignalError sets done itself.
        if (signals == null) {
            onSignalError("Adapter returned null signals");
            return;
        }
        try {
            this.json.put("signals", signals);
        } catch (JSONException unused) {
        }
        this.callback.setValue(this.json);
        // done is set only after setValue, so an exception thrown from setValue leaves the
        // collector open.
        this.done = true;
    }

    @Override // app.ads.internal.SignalStubBase
    public final synchronized void onSignalError(String error) throws RemoteException {
        if (this.done) {
            return;
        }
        try {
            this.json.put("signal_error", error);
        } catch (JSONException unused) {
        }
        this.callback.setValue(this.json);
        this.done = true;
    }

    @Override // app.ads.internal.SignalStubBase
    public final synchronized void onSignalFailure(zzym zzym) throws RemoteException {
        if (this.done) {
            return;
        }
        try {
            this.json.put("signal_error", zzym.Oooooo0);
        } catch (JSONException unused) {
        }
        this.callback.setValue(this.json);
        this.done = true;
    }
}
