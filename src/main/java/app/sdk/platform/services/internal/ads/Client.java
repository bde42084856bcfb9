package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdEventBuilder;
import app.ads.internal.ResultCallback3;

/**
 * The render pipeline's event sink (EventLogFactory hands it to the request's EventLogger2): each event
 * goes to the root's sink stamped with the client's version. Chosen: the three values come from the root's
 * version info and the keys are client_version / client_sdk / client_jar; the tree names neither.
 */
public final class Client implements ResultCallback3 {
    private final String version;
    private final int sdk;
    private final boolean clientJar;
    private final ResultCallback3 sink;

    public Client(String version, int sdk, boolean clientJar, ResultCallback3 sink) {
        this.version = version;
        this.sdk = sdk;
        this.clientJar = clientJar;
        this.sink = sink;
    }

    @Override
    @Deprecated
    public final String getLabel(AdEventBuilder builder) {
        return this.sink.getLabel(stamp(builder));
    }

    @Override
    public final void onEvent(AdEventBuilder builder) {
        this.sink.onEvent(stamp(builder));
    }

    private AdEventBuilder stamp(AdEventBuilder builder) {
        return builder.put("client_version", this.version)
                .put("client_sdk", Integer.toString(this.sdk))
                .put("client_jar", Boolean.toString(this.clientJar));
    }
}
