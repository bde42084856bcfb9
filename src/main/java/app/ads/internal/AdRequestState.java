/*
 * Groups mutable flags, timestamp and payload with a final KeyProvider, taken from
 * KeyProvider.getEmptyRegistry() by default or passed in, where null throws NullPointerException.
 */
package app.ads.internal;

import java.util.Objects;

public final class AdRequestState {
    public int flags;
    public long timestamp;
    public Object payload;
    public final KeyProvider state;

    public AdRequestState() {
        this.state = KeyProvider.getEmptyRegistry();
    }

    public AdRequestState(KeyProvider requestIdGenerator) {
        this.state = Objects.requireNonNull(requestIdGenerator);
    }
}
