/*
 * Each get builds a new Registry2 from the current ClientConfig and an action-key map.
 */
package app.ads.internal;

import java.util.Map;

public final class RegistryFactory implements Provider2 <Registry2> {
  private final Provider3<ClientConfig> contextProvider;
  private final Provider3<Map<ActionKey, SegmentTriple>> mapProvider;

  public RegistryFactory(Provider3<ClientConfig> contextProvider, Provider3<Map<ActionKey, SegmentTriple>> mapProvider) {
    this.contextProvider = contextProvider;
    this.mapProvider = mapProvider;
  }

  @Override
  public final Registry2 get() {
    // mapProvider must be a MapProducer, because it is cast and read through resolveMap rather
    // than get; any other type throws ClassCastException.
    return new Registry2(this.contextProvider.get(), (Map) ((MapProducer) this.mapProvider).resolveMap());
  }

}
