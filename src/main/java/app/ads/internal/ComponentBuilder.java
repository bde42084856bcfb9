/*
 * Collects a Context, a Clock and two further modules, then creates a ComponentImpl from them in
 * build(). Each setter returns the builder for chaining.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import ads.compat.BundleStore;

import java.util.Objects;

public final class ComponentBuilder {
    private Context context;
    private Clock module;
    private BundleStore networkModule;
    private AdsFirebaseBridge apiModule;

    private ComponentBuilder() {
    }

    public final ComponentBuilder setContext(Context context) {
        Objects.requireNonNull(context);
        this.context = context;
        return this;
    }

    public final ComponentBuilder setModule(Clock core_module) {
        Objects.requireNonNull(core_module);
        this.module = core_module;
        return this;
    }

    /**
     * Each of the four fields is passed to Checks.checkFieldSet before construction, so all four
     * setters should have been called. setContext and setModule reject null at once with
     * requireNonNull, while the other two setters accept any value until build.
     */
    public final AnalyticsComponent build() {
        Checks.checkFieldSet(this.context, Context.class);
        Checks.checkFieldSet(this.module, Clock.class);
        Checks.checkFieldSet(this.networkModule, BundleStore.class);
        Checks.checkFieldSet(this.apiModule, AdsFirebaseBridge.class);
        return new ComponentImpl(this.context, this.module, this.networkModule, this.apiModule, null);
    }

    public ComponentBuilder(PlaceholderHolder access) {
    }

    public final ComponentBuilder setNetworkModule(BundleStore network_module) {
        this.networkModule = network_module;
        return this;
    }

    public final ComponentBuilder setApiModule(AdsFirebaseBridge ve1) {
        this.apiModule = ve1;
        return this;
    }
}
