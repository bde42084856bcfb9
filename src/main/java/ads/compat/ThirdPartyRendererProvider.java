package ads.compat;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

/**
 * The web view user agent from the Play services package's store ("admob_user_agent" /
 * "user_agent" under its context), else this app's platform default. The caller keeps the result
 * in the AdIdProvider.
 */
public final class ThirdPartyRendererProvider implements Callable<String> {
    private final Context remoteContext;
    private final Context context;

    public ThirdPartyRendererProvider(AdIdProvider provider, Context remoteContext, Context context) {
        this.remoteContext = remoteContext;
        this.context = context;
    }

    @Override
    public String call() {
        String userAgent = remoteContext == null ? null
                : remoteContext.getSharedPreferences("admob_user_agent", 0).getString("user_agent", null);
        return userAgent != null ? userAgent : WebSettings.getDefaultUserAgent(context);
    }
}
