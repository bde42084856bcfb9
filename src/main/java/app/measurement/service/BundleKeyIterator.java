/*
 * Adapts a bundle's key set to a read-only String iterator: next and hasNext delegate to that
 * set's iterator, which is obtained once at construction, and remove always throws
 * UnsupportedOperationException.
 */
package app.measurement.service;

import com.google.android.gms.measurement.internal.zzaq;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator<String> {
    public final zzaq bundle;
    public final Iterator<String> keyIterator;

    public BundleKeyIterator(zzaq bundle) {
        this.bundle = bundle;
        keyIterator = zzaq.Oooo0oO(bundle).keySet().iterator();
    }

    @Override
    public final String next() {
        return keyIterator.next();
    }

    @Override
    public final boolean hasNext() {
        return keyIterator.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
