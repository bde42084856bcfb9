package ads.mediation.listener.core;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import ads.mediation.listener.LegacyAdMarker;

import java.util.HashMap;

/** Represents ads extras.*/
@Deprecated
public final class AdExtras implements LegacyAdMarker {
    private final HashMap<String, Object> extrasMap = new HashMap<>();

    /**
     * @return Extra Parameter for the specified key.
     * null if key does not exist.
     */
    @RecentlyNullable
    public Object getExtra(@RecentlyNonNull String key) {
        // Values are always put non-null, so null here means the key is absent.
        return extrasMap.get(key);
    }

    /**
     * Add an extra parameter to this {@link AdExtras}.
     */
    public void putExtra(@RecentlyNonNull String key, @RecentlyNonNull Object value) {
        // An existing key is overwritten and its old value dropped.
        extrasMap.put(key, value);
    }
}
