package app.ads.internal;

/** The data DataProviderWrapper wraps (chosen: it only passes it on, so no members). */
public interface ConfigData {
}
