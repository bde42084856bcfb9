/*
 * Builds one RequestOwner per factory from the given context, config and tag plus the two static
 * markers. It then hands that same channel to each CallImpl made by newCall and each Messenger
 * made by newBridge, so every call and bridge from one factory shares it.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.compat.GenericMarker;
import app.util.core.Marked;

@ParametersAreNonnullByDefault
public final class ClientFactory {

    /**
     * Both markers are created once when the class loads, so every factory passes the same two
     * instances to its RequestOwner.
     */
    @Marked
    public static final GenericMarker<SessionCallbacks> REQUEST_SERIALIZER =
            new NoOpListener();

    @Marked
    public static final GenericMarker<SessionCallbacks> RESPONSE_SERIALIZER =
            new MediationCallback();

    private final RequestOwner channel;

    public ClientFactory(Context context, zzbbq config, String tag) {
        this.channel =
                new RequestOwner(context, config, tag, REQUEST_SERIALIZER, RESPONSE_SERIALIZER);
    }

    public final <I, O> AsyncTransform<I, O> newCall(String name, JsonConverter<I> serializer,
                                                     JsonParser<O> deserializer) {
        return new CallImpl<>(this.channel, name, serializer, deserializer);
    }

    public final Messenger newBridge() {
        return new Messenger(this.channel);
    }
}
