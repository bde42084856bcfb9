package ads.provider;

import app.ads.internal.ListenableFuture;

/** An abstract signals producer. */
public abstract class SignalSourceFactory {
  /** Produces a {@link SignalsResponse}. */
  public abstract ListenableFuture<SignalsResponse> createSignals();
}
