package app.ads.internal;

import ads.compat.BundleStore;

/**
 * The ad response that AdResponseFactory wraps around the ad state store. Nothing reads a member
 * of it: it only keeps the store.
 */
public final class StoredAdResponse {
    private final BundleStore store;

    public StoredAdResponse(BundleStore store) {
        this.store = store;
    }
}
