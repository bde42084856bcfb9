package ads.provider;

import app.ads.internal.AsyncFunction;
import app.ads.internal.Futures;
import app.ads.internal.ListenableFuture;
import app.ads.internal.StreamLoader;

import com.google.android.gms.internal.ads.zzawc;

import java.util.concurrent.Executor;

/**
 * Loads the signal stream for a request and parses it with a {@link BundleSourceLoader} on the
 * executor.
 */
public final class SignalGeneratorChain implements AsyncFunction {

  private final Executor executor;
  private final StreamLoader generator;

  public SignalGeneratorChain(Executor executor, StreamLoader generator) {
    this.executor = executor;
    this.generator = generator;
  }

  @Override
  public ListenableFuture apply(Object request) throws Exception {
    zzawc adRequest = (zzawc) request;
    // loadStream is called on the caller's thread. Parsing with BundleSourceLoader runs on the
    // executor once that future completes.
    return Futures.transformAsync(
        generator.loadStream(adRequest), new BundleSourceLoader(adRequest), executor);
  }
}
