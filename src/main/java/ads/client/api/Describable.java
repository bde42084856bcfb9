/*
 * Interface for objects that supply a text description annotated as non-null.
 */
package ads.client.api;

import androidx.annotation.RecentlyNonNull;

public interface Describable {
    @RecentlyNonNull
    String getDescription();
}
