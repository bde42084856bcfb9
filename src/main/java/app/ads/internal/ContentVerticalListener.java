/*
 * Listens for parameter-map events and records the content-vertical opt-out flag in the bundle
 * store.
 */
package app.ads.internal;

import java.util.Map;

import ads.compat.BundleStore;

public final class ContentVerticalListener implements MapListener {

    private final BundleStore store;

    @Override
    public final void onEvent(Map<String, String> params) {
        String value = params.get("content_vertical_opted_out");
        // parseBoolean yields false for a missing key (null) and for any value other than "true"
        // in any letter case.
        this.store.setLoaded(Boolean.parseBoolean(value));
    }

    public ContentVerticalListener(BundleStore store) {
        this.store = store;
    }
}
