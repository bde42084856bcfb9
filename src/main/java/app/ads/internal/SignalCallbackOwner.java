package app.ads.internal;

import ads.client.api.loader.SignalStateListener;

/** Chosen: the owner ForwardingTaskListener forwards to; it calls only getCallback(owner), on each event. */
public interface SignalCallbackOwner {
    SignalStateListener getCallback();

    static SignalStateListener getCallback(SignalCallbackOwner owner) {
        return owner.getCallback();
    }
}
