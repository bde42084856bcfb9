package app.ads.internal;

import android.content.Context;

public interface AdRequestBuilder3 {
    AdRequest build();

    AdRequestBuilder3 withContext(Context context);

    AdRequestBuilder3 withCallback(WebViewBridge webViewBridge);
}
