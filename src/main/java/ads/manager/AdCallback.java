package ads.manager;

import android.view.View;

/**
 * Told once whether a native ad request gave a view.
 */
public interface AdCallback {
    void onSuccess(View adView);
    void onFailure();
}
