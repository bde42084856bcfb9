package app.ads.webview;

import android.os.Build;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RequiresApi;

/**
 * Callback that receives a URL.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public interface UrlCallback {
    /**
     * Method invoked with a URL.
     */
    void onUrlReceived(@RecentlyNonNull String url);

}
