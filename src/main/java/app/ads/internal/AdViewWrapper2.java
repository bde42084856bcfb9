package app.ads.internal;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import ads.mediation.listener.VideoAdView;

/**
 * A wrapper that allows adapters to interact with the ad content view.
 */
public final class AdViewWrapper2 extends InterscrollerAdStub {

    /**
     * Must be non-null, since both methods call it without checking.
     */
    private final VideoAdView viewHolder;

    public AdViewWrapper2(VideoAdView view) {
        viewHolder = view;
    }

    @Override
    public final boolean isAdapterReady() {
        // Ready means the held view reports that it has video.
        return viewHolder.hasVideo();
    }

    @Override
    public final ObjectWrapper getAdapter() {
        return ObjectWrapperImpl.wrap(viewHolder.getView());
    }
}
