package app.ads.internal;

/** Holds the ConfigData it is built with (chosen: only DataProviderWrapper constructs it). */
public final class DataWrapperValue {
    private final ConfigData data;

    public DataWrapperValue(ConfigData data) {
        this.data = data;
    }
}
