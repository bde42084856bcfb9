package app.ads.loader;

import app.sdk.ads.client.api.LoadCallback;

/** Load callback for an {@link AdLoader}. */
public abstract class AdLoaderCallback extends LoadCallback<AdLoader> {}
