/*
 * Callback that receives two non-null strings together in one accept call.
 */
package ads.manager.request;

import androidx.annotation.RecentlyNonNull;

public interface PairConsumer {
    void accept(@RecentlyNonNull String s, @RecentlyNonNull String s2);
}
