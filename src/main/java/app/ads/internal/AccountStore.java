package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/** The flags of a native ad built from its config alone (DataSupplier); getConfig gives the config's ad JSON. */
public final class AccountStore extends AdConfigFlags {
    private final NetworkClient config;

    public AccountStore(NetworkClient config) {
        super(new AdResponseSettings(config));
        this.config = config;
    }

    // Chosen: the config the signal provider reads is the response's "ad" JSON (none for most formats).
    @Nullable
    public final JSONObject getConfig() {
        return this.config.adData;
    }
}
