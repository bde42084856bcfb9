/*
 * Adapts H5 ad events to a UrlCallback: each onEvent url is forwarded unchanged to the delegate's
 * onUrlReceived. Requires API level 21.
 */
package app.ads.internal;

import androidx.annotation.RequiresApi;

import app.ads.webview.UrlCallback;

@RequiresApi(api = 21)
public final class DelegatingNotifier
extends H5AdsEventListenerStub {
    private final UrlCallback delegate;

    public DelegatingNotifier(UrlCallback urlCallback) {
        this.delegate = urlCallback;
    }

    @Override
    public final void onEvent(String url) {
        this.delegate.onUrlReceived(url);
    }
}
