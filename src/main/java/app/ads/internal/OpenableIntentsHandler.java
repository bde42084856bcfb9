package app.ads.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

/** Opens the URL that a gmsg names in the app that handles it. */
public final class OpenableIntentsHandler implements MessageHandler<AdWebView2> {
    public static final OpenableIntentsHandler INSTANCE = new OpenableIntentsHandler();

    private OpenableIntentsHandler() {
    }

    @Override
    public final void handleEvent(AdWebView2 webView, Map<String, String> params) {
        String url = params.get("u"); // chosen: the URL parameter's name
        if (url == null) {
            Logger3.warn("URL missing from open GMSG.");
            return;
        }
        Context context = webView.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger3.warn("No activity to open ".concat(url));
        }
    }
}
