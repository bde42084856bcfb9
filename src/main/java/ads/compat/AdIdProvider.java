/*
 * Lazily creates and keeps a single process-wide AdIdProvider whose public adId field callers read
 * and write directly.
 */
package ads.compat;

import android.annotation.TargetApi;

@TargetApi(value=17)
public final class AdIdProvider {
    private static AdIdProvider instance;
    public String adId;

    private AdIdProvider() {
    }

    public static AdIdProvider getInstance() {
        if(AdIdProvider.instance == null) {
            AdIdProvider.instance = new AdIdProvider();
        }

        return AdIdProvider.instance;
    }
}
