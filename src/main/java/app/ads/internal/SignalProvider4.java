/*
 * Provides the config held by the account store that the wrapped provider returns at each call;
 * the result may be null.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public final class SignalProvider4 implements Provider2 {
    private final AdResponseData factory;
    private final Provider3<AccountStore> provider;

    public SignalProvider4(AdResponseData factory, Provider3<AccountStore> provider) {
        this.factory = factory;
        this.provider = provider;
    }

    @Override
    @Nullable
    public final Object get() {
        return this.provider.get().getConfig();
    }
}
