/*
 * Keeps one list per throwable, keyed by weak references so the throwable can still be collected;
 * cleared keys reach the ReferenceQueue and are purged at the start of each getSuppressed call.
 */
package app.ads.internal;

import ads.core.infra.di.WeakThrowableRef;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableCache {
    private final ConcurrentHashMap<WeakThrowableRef, List<Throwable>> suppressedMap = new ConcurrentHashMap<>(16, 0.75f, 10);
    private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue();

    public final List<Throwable> getSuppressed(Throwable throwable, boolean allowCreate) {
        while (true) {
            Reference referencepoll = this.referenceQueue.poll();
            if (referencepoll == null) {
                break;
            }
            this.suppressedMap.remove(referencepoll);
        }
        // This probe key has no queue and is never stored; the lookup depends on WeakThrowableRef
        // equality matching the stored key for the same throwable.
        WeakThrowableRef weakKey = new WeakThrowableRef(throwable, null);
        List<Throwable> list = this.suppressedMap.get(weakKey);
        if (allowCreate) {
            if (list != null) {
                return list;
            }
            Vector vector = new Vector(2);
            // putIfAbsent settles a race: if another thread stored a list first, that list is
            // returned and this Vector is dropped.
            List<Throwable> oldList = this.suppressedMap.putIfAbsent(new WeakThrowableRef(throwable, this.referenceQueue), vector);
            if (oldList == null) {
                return vector;
            }
            return oldList;
        }
        // Without allowCreate, returns null when no list exists yet.
        return list;
    }
}
