/*
 * Extends AdLoaderSource with getSignals, which returns a ListenerBroadcaster2.
 */
package app.ads.internal;

public interface AppOpenAdProvider<AppOpenAd extends AdRequestContext>
    extends AdLoaderSource<AppOpenAd>
{

    public abstract ListenerBroadcaster2 getSignals();
}
