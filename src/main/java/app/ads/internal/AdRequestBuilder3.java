/*
 * Fluent builder: set a context and a listener, then build an EventComponent.
 */
package app.ads.internal;

import android.content.Context;

public interface AdRequestBuilder3 {
    EventComponent build();

    AdRequestBuilder3 withContext(Context context);

    AdRequestBuilder3 withCallback(RewardedVideoListener webViewBridge);
}
