/*
 * On success, casts the future's result to a String URL and submits a PingSender built from the
 * web view's context and config; failures are ignored.
 */
package app.ads.internal;

import ads.compat.PingSender;

public final class ClickCallback implements FutureCallback {

    public final AdWebView2 webView;

    public ClickCallback(AdWebView2 webView) {
        this.webView = webView;
    }

    @Override
    public final void onSuccess(Object result) {
        String url = (String) result;

        new PingSender(
                webView.getContext(),
                webView.getConfig().OooooOo,
                url
        ).submit();
    }

    @Override
    public final void onFailure(Throwable e) {
    }
}
