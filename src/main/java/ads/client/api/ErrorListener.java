/*
 * Callback interface whose onError receives an AdRequestError that may be null.
 */
package ads.client.api;

import androidx.annotation.Nullable;

public interface ErrorListener {
    void onError(@Nullable AdRequestError msg);
}
