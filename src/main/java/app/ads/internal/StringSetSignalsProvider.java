/*
 * Copies the set into a new list in the set's iteration order and returns an already completed
 * future holding a StringListSignal over that list.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Provides a bundle signal built from a set of strings.
 */
public final class StringSetSignalsProvider implements FutureSource<ValueCallback2<Bundle>> {

    private final Set<String> names;

    public StringSetSignalsProvider(Set<String> names) {
        this.names = names;
    }

    @Override
    public ListenableFuture<ValueCallback2<Bundle>> getResultFuture() {
        Set<String> keys = names;
        // Because the list is a copy, later changes to the set do not reach the returned signal.
        List<String> keyList = new ArrayList<>();
        for (String key : keys) {
            keyList.add(key);
        }
        return Futures.immediateFuture(new StringListSignal(keyList));
    }
}
