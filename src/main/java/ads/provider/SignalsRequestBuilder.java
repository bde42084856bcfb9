package ads.provider;

import app.ads.internal.RequestConfig;

/** A builder for {@link SignalSourceFactory} objects. */
public interface SignalsRequestBuilder {

  SignalsRequestBuilder setAdRequest(RequestConfig adRequest);

  /**
   * Each setter returns the builder, so calls can be chained before createProvider.
   */
  SignalsRequestBuilder setSignalConfig(SignalConfig state);

  /** Produces the {@link SignalSourceFactory} based on the provided inputs. */
  SignalSourceFactory createProvider();
}
