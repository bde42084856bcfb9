package app.ads.internal;

/**
 * The builder AdsComponent.newAdRequestBuilder4 hands out (ModuleFactory: AdRequestBuilderImpl). No
 * caller sets or builds through it.
 */
public interface AdTypeBuilder {
}
