/*
 * Holds a listener registration, its remote call and an unregister callback in three public final
 * fields. It has the same shape as ListenerPair, but with the client type fixed to Api.ClientBase
 * and a public constructor.
 */
package api.client.internal.connection;

import androidx.annotation.NonNull;

import api.common.client.Api;

/**
 * Utility class to store a pair registration, call.
 */
public final class MobileAdsService {

    public final ListenerRegistration<Api.ClientBase, ?> registration;
    public final ListenerRemoteCall<Api.ClientBase, ?> remoteCall;
    public final Runnable unregisterCallback;

    public MobileAdsService(
            @NonNull ListenerRegistration<Api.ClientBase, ?> listenerRegistration,
            @NonNull ListenerRemoteCall<Api.ClientBase, ?> listenerRemoteCall,
            @NonNull Runnable runnable) {
        this.registration = listenerRegistration;
        this.remoteCall = listenerRemoteCall;
        this.unregisterCallback = runnable;
    }
}
