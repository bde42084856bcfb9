/*
 * Maps the two result callbacks of the URI-list stub onto a MultiClickCallback. A single string
 * goes to onClick, and a list of URIs goes to onUrisClick.
 */
package app.ads.internal;

import android.net.Uri;

import ads.request.MultiClickCallback;

import java.util.List;

public final class UrlCallbackAdapter extends UriListCallbackStub {
    public final MultiClickCallback callback;

    public UrlCallbackAdapter(final ClickDetectorImpl reservedMessage, final MultiClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onStringResult(final String s) {
        this.callback.onClick(s);
    }

    @Override
    public final void onUriListResult(final List<Uri> list) {
        this.callback.onUrisClick(list);
    }
}
