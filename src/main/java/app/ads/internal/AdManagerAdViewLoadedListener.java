package app.ads.internal;

import android.content.Context;

import ads.compat.AdUtil;
import ads.nativead.OnAdManagerAdViewLoadedListener;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.android.gms.ads.admanager.AdManagerAdView;

/**
 * The app's side of IOnPublisherAdViewLoadedListener (AdViewContainerFactory calls it with the loaded
 * banner's manager and its context): a new AdManagerAdView binds the manager and goes to the
 * publisher's listener (BindAdRunnable). Chosen: the binding runs on the main thread.
 */
public final class AdManagerAdViewLoadedListener extends PublisherAdViewLoadedListenerStub {
    private final OnAdManagerAdViewLoadedListener listener;

    public AdManagerAdViewLoadedListener(OnAdManagerAdViewLoadedListener listener) {
        this.listener = listener;
    }

    public static OnAdManagerAdViewLoadedListener getLoader(AdManagerAdViewLoadedListener host) {
        return host.listener;
    }

    @Override
    public final void onPublisherAdViewLoaded(AdManager adManager, ObjectWrapper context) {
        AdManagerAdView adView = new AdManagerAdView((Context) ObjectWrapperImpl.unwrap(context));
        AdUtil.mainHandler.post(new BindAdRunnable(this, adView, adManager));
    }
}
