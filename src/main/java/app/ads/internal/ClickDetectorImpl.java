package app.ads.internal;

import android.net.Uri;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzavf;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import ads.request.ClickCallback;
import ads.request.MultiClickCallback;
import app.dynamic.fragment.ObjectWrapperImpl;

/**
 * ClickDetector's work: the container view and its click views (the builder's RewardedViewHolder) go to the signal generator
 * (QueryInfoGenerator's ClickUriService) once, touches on the container follow, and registered click URIs come back through the
 * callbacks (a URI list: onUriClick / onUrisClick; a string: onClick, the failure text).
 */
public final class ClickDetectorImpl {
    private final View view;
    private final Map<String, ?> clickViews;
    @Nullable private final ClickUriService service;

    @SuppressWarnings("unchecked")
    public ClickDetectorImpl(RewardedViewHolder holder) {
        this.view = RewardedViewHolder.getView(holder);
        this.clickViews = (Map<String, ?>) RewardedViewHolder.getViewCache(holder);
        this.service = QueryInfoGenerator.getClickUriService(view.getContext());
        if (service == null) {
            Logger3.warn("Click detector: no signal generator.");
            return;
        }
        try {
            // Chosen: the two binders of zzavf carry the container view and its click views.
            service.reportClick(new zzavf(ObjectWrapperImpl.wrap(view).asBinder(), ObjectWrapperImpl.wrap(clickViews).asBinder()));
        } catch (RemoteException e) {
            Logger3.warn("Click detector: the signal generator failed.", e);
        }
    }

    public final void reportTouch(MotionEvent event) {
        if (service == null) {
            return;
        }
        try {
            // Chosen: code 8 (initialize), the one slot of the reporting group (codes 5-8) left for a single wrapped object.
            service.initialize(ObjectWrapperImpl.wrap(event));
        } catch (RemoteException e) {
            Logger3.warn("Click detector: the signal generator failed.", e);
        }
    }

    public final void registerClick(Uri clickUri, ClickCallback clickCallback) {
        SingleClickCallback callback = new SingleClickCallback(clickCallback);
        if (service == null) {
            callback.onStringResult("Internal Error, query info generator is null.");
            return;
        }
        try {
            service.getClickSignals(Collections.singletonList(clickUri), ObjectWrapperImpl.wrap(view), callback);
        } catch (RemoteException e) {
            callback.onStringResult("Internal Error.");
        }
    }

    public final void registerClicks(List<Uri> clickUris, MultiClickCallback clickCallback) {
        UrlCallbackAdapter callback = new UrlCallbackAdapter(this, clickCallback);
        if (service == null) {
            callback.onStringResult("Internal Error, query info generator is null.");
            return;
        }
        try {
            service.getClickSignalsForUris(clickUris, ObjectWrapperImpl.wrap(view), callback);
        } catch (RemoteException e) {
            callback.onStringResult("Internal Error.");
        }
    }

    /** One click URI's answer: the updated URI, or the failure text. */
    private static final class SingleClickCallback extends UriListCallbackStub {
        private final ClickCallback clickCallback;

        SingleClickCallback(ClickCallback clickCallback) {
            this.clickCallback = clickCallback;
        }

        @Override
        public void onStringResult(String str) {
            clickCallback.onClick(str);
        }

        @Override
        public void onUriListResult(List<Uri> list) {
            clickCallback.onUriClick(list.get(0));
        }
    }
}
