/*
 * Local custom-rendered ad that returns the text and label fixed at construction and forwards
 * view, click and impression events to a ViewObserver.
 */
package app.ads.internal;

import android.view.View;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import ads.client.api.loader.ViewObserver;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class CustomRenderedAdImpl extends CustomRenderedAdStub {
    private final ViewObserver viewObserver;
    @Nullable
    private final String text;
    private final String label;

    public CustomRenderedAdImpl(ViewObserver viewObserver, @Nullable String str, String str2) {
        this.viewObserver = viewObserver;
        this.text = str;
        this.label = str2;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final void setView(@Nullable ObjectWrapper wrappedView) {
        // A null wrapper returns early, so the observer is not notified.
        if (wrappedView == null) {
            return;
        }
        // The unwrapped object is cast to View, so a wrapper holding anything else throws
        // ClassCastException.
        this.viewObserver.onViewReady((View) ObjectWrapperImpl.unwrap(wrappedView));
    }

    @Override
    public final void onClick() {
        // Clicks reach the observer through onClosed, and impressions reach it through onShown.
        this.viewObserver.onClosed();
    }

    @Override
    public final void onImpression() {
        this.viewObserver.onShown();
    }
}
