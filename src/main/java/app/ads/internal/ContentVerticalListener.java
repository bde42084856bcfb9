package app.ads.internal;

import java.util.Map;

import ads.compat.AdStateStore;

public final class ContentVerticalListener implements EventListener2 {

    private final AdStateStore store;

    @Override
    public final void onEvent(Map<String, String> params) {
        // A missing key gives null, which parseBoolean treats as false.
        String value = params.get("content_vertical_opted_out");
        this.store.setLoaded(Boolean.parseBoolean(value));
    }

    public ContentVerticalListener(AdStateStore store) {
        this.store = store;
    }
}
