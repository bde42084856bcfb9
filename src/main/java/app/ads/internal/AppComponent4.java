package app.ads.internal;

/**
 * The root component as its subcomponent builders take it (ComponentBuilder3/6, ComponentBuilderImpl,
 * RequestBuilder3): ModuleFactory, which hands itself to each of them.
 */
public abstract class AppComponent4 extends AdsComponent {
}
