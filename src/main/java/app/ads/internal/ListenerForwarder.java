/*
 * Passes overlay callbacks to the web view held by a ConfiguredEngine: showing and destroying both
 * release it, and any layout change refreshes it regardless of the new bounds.
 */
package app.ads.internal;

public final class ListenerForwarder implements AdOverlayCallback {

    public final ConfiguredEngine engine;
    public ListenerForwarder(ConfiguredEngine engine) {
        this.engine = engine;
    }

    @Override
    public final void onShow() {
        ConfiguredEngine.getWebView(engine).release();
    }

    @Override
    public final void onLayoutChanged(int left, int top, int right, int bottom) {
        ConfiguredEngine.getWebView(engine).refresh();
    }

    @Override
    public final void onDestroy() {
        ConfiguredEngine.getWebView(engine).release();
    }
}
