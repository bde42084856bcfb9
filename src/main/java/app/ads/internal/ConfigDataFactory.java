package app.ads.internal;

/** The ConfigData provider DataProviderWrapper casts to and calls get() on (chosen: an interface, nothing creates one). */
public interface ConfigDataFactory extends Provider2<ConfigData> {
}
