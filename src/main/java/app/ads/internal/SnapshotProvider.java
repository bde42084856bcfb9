/*
 * On each get, provides a new Binding that pairs the adapter from lifecycleAdapterProvider with
 * ThreadPools.inlineExecutor.
 */
package app.ads.internal;

public final class SnapshotProvider implements Provider2 {

  private final PlaceholderMarker module;
  private final Provider3<AdViewLifecycleAdapter> lifecycleAdapterProvider;

  public SnapshotProvider(PlaceholderMarker module, Provider3<AdViewLifecycleAdapter> lifecycleAdapterProvider) {
    this.module = module;
    this.lifecycleAdapterProvider = lifecycleAdapterProvider;
  }

  @Override
  public Object get() {
    // The provider must be an AdViewLifecycleProvider or this cast throws.
    AdViewLifecycleAdapter adapter = ((AdViewLifecycleProvider) lifecycleAdapterProvider).get();
    return new Binding<>(adapter, ThreadPools.inlineExecutor);
  }
}
