/*
 * Receives a zzyz event and passes the listener an AdIdentity built from three of its fields.
 * Without a listener the event is dropped.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import ads.client.api.AdIdentity;
import ads.client.api.InitializationCallback;

import com.google.android.gms.internal.ads.zzyz;

public final class EventForwarder extends PaidEventCallbackStub {

    @Nullable
    private final InitializationCallback listener;

    public EventForwarder(@Nullable InitializationCallback initializationCallback) {
        this.listener = initializationCallback;
    }

    @Override
    public final void onEventReceived(zzyz event) {
        InitializationCallback adIdentityListener = this.listener;
        if (adIdentityListener != null) {
            // The three fields go to AdIdentity.create in the order Oooooo0, Oooooo, OoooooO,
            // which must match its parameter order.
            adIdentityListener.onComplete(AdIdentity.create(event.Oooooo0, event.Oooooo, event.OoooooO));
        }
    }
}
