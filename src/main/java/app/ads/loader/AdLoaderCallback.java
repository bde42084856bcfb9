package app.ads.loader;

import ads.client.api.AdLoadCallback;

/** Load callback for an {@link AdLoader}. */
public abstract class AdLoaderCallback extends AdLoadCallback<AdLoader> {}
