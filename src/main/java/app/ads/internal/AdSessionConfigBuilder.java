package app.ads.internal;

/**
 * Builds an AdSessionConfig. AdSignalManager sets the url (the SDK version the signals report as "v") and the
 * test mode; AdSessionConfig.builder() presets skippable and auto play.
 */
public final class AdSessionConfigBuilder extends AdRequestBuilder5 {
    private String id;
    // Chosen: the two boolean pairs are matched in declaration order (setTestMode with isSkippable,
    // setCacheEnabled with isAutoPlay); the tree does not pair them.
    private boolean skippable;
    private boolean autoPlay;

    @Override
    public final AdRequestBuilder5 setUrl(String url) {
        this.id = url;
        return this;
    }

    @Override
    public final AdRequestBuilder5 setTestMode(boolean testMode) {
        this.skippable = testMode;
        return this;
    }

    @Override
    public final AdRequestBuilder5 setCacheEnabled(boolean cacheEnabled) {
        this.autoPlay = cacheEnabled;
        return this;
    }

    @Override
    public final AdSessionConfig build() {
        return new Config(id, skippable, autoPlay);
    }

    private static final class Config extends AdSessionConfig {
        private final String id;
        private final boolean skippable;
        private final boolean autoPlay;

        Config(String id, boolean skippable, boolean autoPlay) {
            this.id = id;
            this.skippable = skippable;
            this.autoPlay = autoPlay;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean isSkippable() {
            return skippable;
        }

        @Override
        public boolean isAutoPlay() {
            return autoPlay;
        }
    }
}
