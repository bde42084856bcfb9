/*
 * Writes one key-value pair into an AdMetadata target, using the pair's first element as the key
 * and its second as the value.
 */
package app.ads.internal;

import android.os.RemoteException;
import android.util.Pair;

public final class PairMessageCallback implements ResultCallback2 {
    private final Pair pair;

    @Override
    public final void onResult(Object obj) throws RemoteException {
        ((AdMetadata) obj).putMetadata((String) this.pair.first, (String) this.pair.second);
    }

    public PairMessageCallback(Pair stringPair) {
        this.pair = stringPair;
    }
}
