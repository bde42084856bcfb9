package app.ads.internal;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzyx;

/**
 * Subclasses supply the layout id, the ad view, both cards and the view binding. The constructor
 * forwards adRequestComponents to AdRequestContext.
 */
public abstract class AdViewContainer extends AdRequestContext {
    public abstract void bindAdView(ViewGroup viewGroup, zzyx options);

    public abstract int getLayoutId();

    public abstract void onDetach();

    /** Renders the ad (RunOnceAdViewContainer runs its render task unless the listener delays it). */
    public abstract void start();

    public AdViewContainer(AdRequestComponents adRequestComponents) {
        super(adRequestComponents);
    }

    public abstract VideoController getAdSize();

    public abstract View getAdView();

    public abstract AdSizeRequest getPrimaryCard();

    public abstract AdSizeRequest getSecondaryCard();
}
