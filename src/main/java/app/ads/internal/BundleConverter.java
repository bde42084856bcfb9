/*
 * Turns an incoming Bundle into a signal-collection future: the service locator's config reader
 * converts the bundle to JSON, and a collector newly created by the signals provider collects
 * signals from that JSON.
 */
package app.ads.internal;

import android.os.Bundle;

import org.json.JSONException;

import ads.client.api.loader.ServiceLocator;

public final class BundleConverter implements AsyncFunction {
    private final SignalsProvider bundleSource;

    public BundleConverter(SignalsProvider bundleSource) {
        this.bundleSource = bundleSource;
    }

    @Override
    public final ListenableFuture apply(Object source) throws JSONException {
        SignalsProvider provider = this.bundleSource;
        Bundle bundle = (Bundle) source;
        return provider.createSignalCollector().collectSignals(ServiceLocator.getConfigReader().bundleToJson(bundle));
    }
}
