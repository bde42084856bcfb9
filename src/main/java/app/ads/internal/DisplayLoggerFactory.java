package app.ads.internal;

/** Builds the banner's DisplayLogger over the display info that the given provider makes. */
public final class DisplayLoggerFactory implements Provider2<DisplayLogger> {
    private final Provider3<ConsentToggle> displayInfoProvider;

    public DisplayLoggerFactory(Provider3<ConsentToggle> displayInfoProvider) {
        this.displayInfoProvider = displayInfoProvider;
    }

    @Override
    public final DisplayLogger get() {
        return new DisplayLogger(displayInfoProvider.get());
    }
}
