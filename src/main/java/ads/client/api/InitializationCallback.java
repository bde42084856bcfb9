/*
 * Single-method callback handing an AdIdentity, annotated non-null, to onComplete.
 */
package ads.client.api;

import androidx.annotation.RecentlyNonNull;

public interface InitializationCallback {
    void onComplete(@RecentlyNonNull AdIdentity adIdentity);
}
