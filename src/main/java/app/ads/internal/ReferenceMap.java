/*
 * Map from string keys to AtomicReference holders, in which each key gets one holder, created on
 * its first request.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceMap<T> {
    private final Map<String, AtomicReference<T>> references = new HashMap<>();

    public final AtomicReference<T> getOrCreateReference(String str) {
        // The check and the insert run under one lock, so two callers asking for the same new key
        // get the same holder instead of one holder replacing the other.
        synchronized (this) {
            if (!this.references.containsKey(str)) {
                AtomicReference<T> atomicReference = new AtomicReference<>();
                this.references.put(str, atomicReference);
            }
            return this.references.get(str);
        }
    }
}
