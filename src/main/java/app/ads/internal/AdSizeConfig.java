package app.ads.internal;

/** The size-configuration slot of LoaderComponents (AdComponentFactory2 fills it); nothing reads a member of it. */
public final class AdSizeConfig {
    public AdSizeConfig() {
    }
}
