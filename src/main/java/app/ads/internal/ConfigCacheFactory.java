package app.ads.internal;

import android.content.Context;

/** The active-view state serializer of the ad's unit (the serializer needs neither input). */
public final class ConfigCacheFactory implements Provider2 {
    public ConfigCacheFactory(Provider3<Context> contextProvider, Provider3<AdConfigRequest> unitProvider) {
    }

    @Override
    public final Object get() {
        return new ActiveViewSerializer();
    }
}
