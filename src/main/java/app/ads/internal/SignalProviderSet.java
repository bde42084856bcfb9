/*
 * Builds the set of signal sources: get() reads the package name, context and action map from its
 * providers and checks the config flag under SignalKeyConstants.ENABLED_KEY. When the flag is on
 * it returns a one-element set that binds a Registry2 to the shared default executor; when it is
 * off it returns an empty set.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzum;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalProviderSet implements Provider2 {
    private final Provider3<String> packageNameProvider;
    private final Provider3<Context> contextProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<Map<ActionKey, SegmentTriple>> mapProvider;

    public SignalProviderSet(Provider3<String> valueProvider, Provider3<Context> valueProvider2, Provider3<Executor> valueProvider3, Provider3<Map<ActionKey, SegmentTriple>> valueProvider4) {
        this.packageNameProvider = valueProvider;
        this.contextProvider = valueProvider2;
        this.executorProvider = valueProvider3;
        this.mapProvider = valueProvider4;
    }

    @Override
    public final Object get() {
        // The providers are cast to concrete supplier types. Any other Provider3
        // implementation fails with ClassCastException.
        String content = ((StringSupplier) this.packageNameProvider).getContent();
        Context context = ((ContextSupplier) this.contextProvider).getContext();
        // The shared default executor is used here and is null-checked before it is bound.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        Map map = ((MapProducer) this.mapProvider).resolveMap();
        Set set;
        // The flag is read on every get(), so each call follows the current config value;
        // booleanValue() throws if the lookup yields null.
        if (ConfigManager.getInstance().get(SignalKeyConstants.ENABLED_KEY).booleanValue()) {
            ClientConfig clientConfig = new ClientConfig(new zzum(context));
            // The package name is applied to the client config as a tag before that config and the
            // action map are wrapped in the registry.
            clientConfig.update(new StringTagSetter(content));
            // Collections.singleton gives an immutable one-element set, so callers cannot add
            // sources to it.
            set = Collections.singleton(new Binding<>(new Registry2(clientConfig, map), executor));
        } else {
            // The empty set is immutable too, so disabled signals give no sources rather than
            // null.
            set = Collections.emptySet();
        }
        Checks.checkNotNullProvided(set);
        return set;
    }
}
