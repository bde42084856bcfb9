package app.sdk.platform.services.internal.ads;

import app.ads.internal.Provider2;

import java.util.List;

/**
 * Provides ExtraIds.list() on each call.
 */
public final class RequestExtrasFactory implements Provider2<List<String>> {
    private static final RequestExtrasFactory INSTANCE = new RequestExtrasFactory();

    public static RequestExtrasFactory create() {
        return INSTANCE;
    }

    @Override
    public final List<String> get() {
        return ExtraIds.list();
    }
}
