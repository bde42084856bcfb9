/*
 * Provider2 that builds a new Credentials object on each get() from an ad-info NetworkClient and a
 * JSONObject.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class AdRequestInfoProvider implements Provider2 {
    private final Provider3<NetworkClient> infoSupplier;
    private final Provider3<JSONObject> jsonSupplier;

    public AdRequestInfoProvider(Provider3<NetworkClient> infoProvider, Provider3<JSONObject> jsonProvider) {
        this.infoSupplier = infoProvider;
        this.jsonSupplier = jsonProvider;
    }

    @Override
    public final Object get() {
        // The suppliers are cast to AdInfoProvider and JsonSignalProvider, so any other Provider3
        // implementation fails here with ClassCastException.
        NetworkClient info = ((AdInfoProvider) this.infoSupplier).getAdInfo();
        JSONObject object = ((JsonSignalProvider) this.jsonSupplier).getJsonObject();
        return new Credentials(info, object);
    }
}
