package app.ads.internal;

import java.util.Map;

/** The "setRenderInBrowser" server setting: stores its flags in the {@link BrowserSettings}. */
public final class RenderInBrowserSetting implements MapListener {
    private final BrowserSettings settings;

    public RenderInBrowserSetting(BrowserSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onEvent(Map<String, String> params) {
        // Chosen: the keys AdConfigBundleWriter writes them under; a missing key reads as false.
        settings.setRenderInBrowser(Boolean.parseBoolean(params.get("render_in_browser")));
        settings.setMlDisabled(Boolean.parseBoolean(params.get("disable_ml")));
    }
}
