/*
 * Assembles the signal generation task on demand. Each get call fetches a scheduling manager, the
 * parsing chain and the request signals from their providers. It starts a chain keyed by the
 * generate-signals action with the request parcel as input, appends the parsing step, and bounds
 * the whole chain with a timeout read from config.
 */
package ads.provider;

import app.ads.internal.ActionKey;
import app.ads.internal.AdRequestSignals;
import app.ads.internal.ConfigKeys;
import app.ads.internal.ConfigManager;
import app.ads.internal.Provider2;
import app.ads.internal.KeyedScheduledOperation;
import app.ads.internal.Provider3;
import app.ads.internal.RequestInfoFactory;
import app.ads.internal.TaskChain;
import app.ads.internal.TaskChainBuilder;

import java.util.concurrent.TimeUnit;

/**
 * Produces the signal generation task: a {@link SignalGeneratorChain} step with the configured
 * timeout in seconds.
 */
public final class BundleSourceProvider implements Provider2 {
  private final Provider3<KeyedScheduledOperation> managerProvider;
  private final Provider3<SignalGeneratorChain> pipelineProvider;
  private final Provider3<AdRequestSignals> timeoutProvider;

  public BundleSourceProvider(
      Provider3<KeyedScheduledOperation> managerProvider,
      Provider3<SignalGeneratorChain> pipelineProvider,
      Provider3<AdRequestSignals> timeoutProvider) {
    this.managerProvider = managerProvider;
    this.pipelineProvider = pipelineProvider;
    this.timeoutProvider = timeoutProvider;
  }

  @Override
  public Object get() {
    TaskChainBuilder manager = managerProvider.get();
    SignalGeneratorChain pipeline = ((SignalsFactory) pipelineProvider).get();
    AdRequestSignals requestInfo = ((RequestInfoFactory) timeoutProvider).get();
    // The parcel built from the request signals is the value handed into the chain's first step.
    TaskChain chain =
        manager.chain(ActionKey.GENERATE_SIGNALS, requestInfo.buildParcel()).then(pipeline);
    // The timeout is read from config on every get call, so a changed setting applies to tasks
    // built afterwards; the number is taken as seconds.
    return chain
        .withTimeout(
            ConfigManager.getInstance().get(ConfigKeys.SIGNALS_TIMEOUT).intValue(), TimeUnit.SECONDS)
        .build();
  }
}
