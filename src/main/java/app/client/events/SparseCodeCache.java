/*
 * Caches availability codes in a SparseIntArray keyed by a client's minimum APK version, with -1
 * meaning not cached. resolveId returns 0 for clients without secure lookup. Otherwise it returns
 * the cached code, a 0 inferred from a higher cached key, or a code from the fallback checker, and
 * stores the code found under the key. clear() drops every cached code.
 */
package app.client.events;

import api.common.certs.PlayServicesAvailability;
import api.common.certs.PlayServicesAvailability2;
import api.common.client.Api;

import android.content.Context;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

public final class SparseCodeCache {
    private final SparseIntArray valueIndex;
    private PlayServicesAvailability fallbackAllocator;

    public SparseCodeCache() {
        this(PlayServicesAvailability2.getInstance2());
    }

    /**
     * The context is unused here; the -1 default marks a miss.
     */
    public final int lookup(Context context, int key) {
        return this.valueIndex.get(key, -1);
    }

    public final int resolveId(@NonNull Context context, @NonNull Api.Client client) {
        Preconditions3.checkNotNull(context);
        Preconditions3.checkNotNull(client);
        // Clients without secure lookup get 0 at once, and nothing is cached for them.
        if (!client.supportsSecureLookup()) {
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        int lookup = lookup(context, minApkVersion);
        if (lookup == -1) {
            int i = 0;
            // A higher cached key with code 0 means this key resolves to 0 as well.
            while (true) {
                // Example: with the cache holding {20: 0}, minApkVersion 10 resolves to 0, while
                // with {20: 3} the loop ends with -1 and the fallback is asked.
                if (i >= this.valueIndex.size()) {
                    lookup = -1;
                    break;
                }
                int keyAt = this.valueIndex.keyAt(i);
                if (keyAt <= minApkVersion || this.valueIndex.get(keyAt) != 0) {
                    i++;
                } else {
                    lookup = 0;
                    break;
                }
            }
            if (lookup == -1) {
                lookup = this.fallbackAllocator.getAvailabilityCode(context, minApkVersion);
            }
            // The code found is stored, including an inferred 0, so the next call with this key is
            // answered from the cache.
            this.valueIndex.put(minApkVersion, lookup);
        }
        return lookup;
    }

    public final void clear() {
        this.valueIndex.clear();
    }

    public SparseCodeCache(@NonNull PlayServicesAvailability availability) {
        this.valueIndex = new SparseIntArray();
        Preconditions3.checkNotNull(availability);
        this.fallbackAllocator = availability;
    }
}
