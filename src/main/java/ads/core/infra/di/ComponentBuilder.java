/*
 * Collects a FormErrorInfo through withParams, then build pairs it with the shared
 * AppComponentImpl to create a ConsentComponent, so withParams must be called before build.
 */
package ads.core.infra.di;

public final class ComponentBuilder implements ConsentRequestBuilder {
  private FormErrorInfo module;

  private final AppComponentImpl dependencies;

  private ComponentBuilder(AppComponentImpl dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final ConsentRequestBuilder withParams(FormErrorInfo formErrorInfo) {
    // A null argument is rejected here, at the call, rather than later in build.
    this.module = Preconditions2.checkNotNull(formErrorInfo);
    return this;
  }

  @Override
  public final ValueProvider build() {
    // Guards against module still being null when withParams was never called.
    Preconditions2.checkBuilderSet(module, FormErrorInfo.class);
    return new ConsentComponent(dependencies, module, null);
  }

  /**
   * The marker parameter is ignored; only dependencies is kept.
   */
  public ComponentBuilder(AppComponentImpl dependencies, ConsentConstants marker) {
    this(dependencies);
  }
}
