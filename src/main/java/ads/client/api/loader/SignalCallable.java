/*
 * Callable that builds a BiddingSignalsProvider from its owner's version info and context, with
 * the flag false and mode 1, and wraps it in an AuthProvider.
 */
package ads.client.api.loader;

import app.ads.internal.AuthProvider;
import app.ads.internal.BiddingSignalsProvider;

import java.util.concurrent.Callable;

public final class SignalCallable implements Callable {

    public final StreamCloser owner;

    public SignalCallable(StreamCloser owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        BiddingSignalsProvider signals = BiddingSignalsProvider.create(
            StreamCloser.getVersionInfo(owner).OooooOo, StreamCloser.getContext(owner), false, 1);
        return new AuthProvider(signals);
    }
}
