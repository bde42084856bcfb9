package ads.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

/**
 * The web view user agent from this app's own store ("admob_user_agent" / "user_agent", which
 * WebViewSettingsCompat.prepareWebView writes), else the platform default, which it then stores.
 * The caller keeps the result in the AdIdProvider.
 */
public final class RendererDataProvider implements Callable<String> {
    private final Context context;

    public RendererDataProvider(AdIdProvider provider, Context context) {
        this.context = context;
    }

    @Override
    public String call() {
        SharedPreferences prefs = context.getSharedPreferences("admob_user_agent", 0);
        String userAgent = prefs.getString("user_agent", null);
        if (userAgent == null) {
            userAgent = WebSettings.getDefaultUserAgent(context);
            prefs.edit().putString("user_agent", userAgent).apply();
        }
        return userAgent;
    }
}
