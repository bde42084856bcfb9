package app.ads.internal;

import com.google.android.gms.internal.ads.zzum;

import javax.annotation.Nullable;

/**
 * The ad event log of one request: listeners fill in its event message (tag, cache entries,
 * batch), and each record hands the message so far, with the event's code, to the logging
 * client. One made by create() has no client and records nothing.
 */
public final class ClientConfig {
    @Nullable
    private final zzum client;
    private final RequestBuilder7 message = AdRequestConfig4.newBuilder();

    public ClientConfig(@Nullable zzum client) {
        this.client = client;
    }

    public static ClientConfig create() {
        return new ClientConfig(null);
    }

    public final synchronized void update(RequestBuilderListener listener) {
        listener.onRequest(message);
    }

    public final synchronized void record(PresentationResult result) {
        if (client != null) {
            client.log(message.build().toByteArray(), result.ordinal());
        }
    }
}
