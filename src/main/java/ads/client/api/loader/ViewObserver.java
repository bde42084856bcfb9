/*
 * Three callbacks reporting that a view was shown, is ready, or was closed.
 */
package ads.client.api.loader;

import android.view.View;

public interface ViewObserver {
    void onShown();

    void onViewReady(View view);

    void onClosed();
}
