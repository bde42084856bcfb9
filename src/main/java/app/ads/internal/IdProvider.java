package app.ads.internal;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;

/** The advertising ID of the signal context's client (PackageSignalLoader's fallback key). */
public final class IdProvider {
    private final AdvertisingIdClient client;

    public IdProvider(AdvertisingIdClient client) {
        this.client = client;
    }

    /** Ready once the client gives an ID (chosen: its creator has started it by then). */
    public boolean isReady() {
        return getId() != null;
    }

    /** The ID, or null when the client cannot read it. */
    public String getId() {
        try {
            return client.getInfo().getId();
        } catch (IOException e) {
            return null;
        }
    }
}
