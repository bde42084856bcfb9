/*
 * Wraps the ConfigData from its provider in a new DataWrapperValue on each get. The provider must
 * be a ConfigDataFactory because get casts it.
 */
package app.ads.internal;

public final class DataProviderWrapper implements Provider2 {

    private final Provider3<ConfigData> provider;

    @Override
    public final Object get() {
        ConfigData provider = ((ConfigDataFactory) this.provider).get();
        return new DataWrapperValue(provider);
    }

    public DataProviderWrapper(Provider3<ConfigData> provider) {
        this.provider = provider;
    }
}
