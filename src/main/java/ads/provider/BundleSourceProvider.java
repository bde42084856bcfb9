package ads.provider;

import app.ads.internal.ActionKey;
import app.ads.internal.AdRequestSignals;
import app.ads.internal.ConfigKeys;
import app.ads.internal.ConfigManager;
import app.mobile.sdk.ads.internal.common.Factory;
import app.ads.internal.KeyedScheduledOperation;
import app.mobile.sdk.ads.internal.common.Provider;
import app.ads.internal.RequestInfoFactory;
import app.ads.internal.TaskChain;
import app.ads.internal.TaskChainBuilder;

import java.util.concurrent.TimeUnit;

/**
 * Produces the signal generation task: a {@link SignalGeneratorChain} step with the configured
 * timeout in seconds.
 */
public final class BundleSourceProvider implements Factory {
  private final Provider<KeyedScheduledOperation> managerProvider;
  private final Provider<SignalGeneratorChain> pipelineProvider;
  private final Provider<AdRequestSignals> timeoutProvider;

  public BundleSourceProvider(
      Provider<KeyedScheduledOperation> managerProvider,
      Provider<SignalGeneratorChain> pipelineProvider,
      Provider<AdRequestSignals> timeoutProvider) {
    this.managerProvider = managerProvider;
    this.pipelineProvider = pipelineProvider;
    this.timeoutProvider = timeoutProvider;
  }

  @Override
  public Object get() {
    TaskChainBuilder manager = managerProvider.get();
    // These casts require pipelineProvider to be a SignalsFactory and timeoutProvider a
    // RequestInfoFactory; other providers throw ClassCastException.
    SignalGeneratorChain pipeline = ((SignalsFactory) pipelineProvider).get();
    AdRequestSignals requestInfo = ((RequestInfoFactory) timeoutProvider).get();
    // The parcel is the chain's input, so buildParcel must yield the zzawc that
    // SignalGeneratorChain casts its request to.
    TaskChain chain =
        manager.create(ActionKey.GENERATE_SIGNALS, requestInfo.buildParcel()).then(pipeline);
    return chain
        .withTimeout(
            ConfigManager.getInstance().get(ConfigKeys.SIGNALS_TIMEOUT).intValue(), TimeUnit.SECONDS)
        .build();
  }
}
