/*
 * Collects a request config and a signal config through chained setters, then builds an
 * AdsComponent4 from them together with the service component.
 */
package app.ads.internal;

import ads.provider.SignalConfig;
import ads.provider.SignalSourceFactory;
import ads.provider.SignalsRequestBuilder;

public final class ComponentBuilder3 implements SignalsRequestBuilder {
   private RequestConfig config;
   private SignalConfig dataModule;
   public final AppComponent4 serviceComponent;

   @Override
   public final SignalSourceFactory createProvider() {
      // Both setters are expected to have run before this point; each field is passed to
      // Checks.checkFieldSet together with its type.
      Checks.checkFieldSet(this.config, RequestConfig.class);
      Checks.checkFieldSet(this.dataModule, SignalConfig.class);
      // The service component is cast to ModuleFactory, so it must implement that type or a
      // ClassCastException is thrown.
      return new AdsComponent4((ModuleFactory) this.serviceComponent, this.dataModule, new SchedulerFactory6(), new ListenerSetFactory4(), this.config, new EmptyHolder15(), null, null, null);
   }

   public ComponentBuilder3(AppComponent4 serviceComponent, PlaceholderHolder placeholder) {
      this.serviceComponent = serviceComponent;
   }

   @Override
   public final SignalsRequestBuilder setAdRequest(RequestConfig config) {
      this.config = config;
      return this;
   }

   @Override
   public final SignalsRequestBuilder setSignalConfig(SignalConfig signalConfig) {
      this.dataModule = signalConfig;
      return this;
   }
}
