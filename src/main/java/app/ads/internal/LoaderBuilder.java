package app.ads.internal;

/**
 * The loader builder AdsComponent.newLoaderBuilder hands out (ModuleFactory: LoaderBuilderImpl). No
 * caller sets or builds through it.
 */
public interface LoaderBuilder {
}
