/*
 * Creates a new AdEventLogger2 on every get call, taking a Clock and a ConsentFlowController from
 * its providers at that moment and not at construction.
 */
package app.ads.internal;

import com.google.android.gms.common.util.Clock;

public final class ResultFactory2 implements Provider2<AdEventLogger2> {
  private final Provider3<Clock> wrapperProvider;
  private final Provider3<ConsentFlowController> adInfoProvider;

  public ResultFactory2(Provider3<Clock> wrapperProvider, Provider3<ConsentFlowController> adInfoProvider) {
    this.wrapperProvider = wrapperProvider;
    this.adInfoProvider = adInfoProvider;
  }

  @Override
  public final AdEventLogger2 get() {
    return new AdEventLogger2(this.wrapperProvider.get(), adInfoProvider.get());
  }
}
