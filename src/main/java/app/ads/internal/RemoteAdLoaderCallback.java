package app.ads.internal;

/**
 * RemoteAdLoader's load callback: a loaded ad's response info becomes the loader's, a failed load
 * clears it.
 */
public final class RemoteAdLoaderCallback implements AdLoadCallback3<AdRequestContext> {
    public final RemoteAdLoader loader;

    public RemoteAdLoaderCallback(RemoteAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onSuccess(AdRequestContext ad) {
        synchronized (this.loader) {
            RemoteAdLoader.setRemoteProxy(this.loader, ad.getEventSink());
        }
    }

    @Override
    public final void onError() {
        synchronized (this.loader) {
            RemoteAdLoader.setRemoteProxy(this.loader, null);
        }
    }
}
