package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzum;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Provides signal sources: one registry when the flag is enabled, otherwise an empty set.
 */
public final class SignalProviderSet implements ProviderFactory {
    private final ValueProvider<String> packageNameProvider;
    private final ValueProvider<Context> contextProvider;
    private final ValueProvider<Executor> executorProvider;
    private final ValueProvider<Map<ActionKey, SegmentTriple>> mapProvider;

    public SignalProviderSet(ValueProvider<String> valueProvider, ValueProvider<Context> valueProvider2, ValueProvider<Executor> valueProvider3, ValueProvider<Map<ActionKey, SegmentTriple>> valueProvider4) {
        this.packageNameProvider = valueProvider;
        this.contextProvider = valueProvider2;
        this.executorProvider = valueProvider3;
        this.mapProvider = valueProvider4;
    }

    @Override
    public final Object get() {
        // The providers are cast to concrete supplier types. Any other ValueProvider
        // implementation fails with ClassCastException.
        String content = ((StringSupplier) this.packageNameProvider).getContent();
        Context context = ((ContextSupplier) this.contextProvider).getContext();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        Map map = ((MapProducer) this.mapProvider).resolveMap();
        Set set;
        // The flag is read on every call, so a change affects later results.
        if (ConfigManager.getInstance().get(SignalKeyConstants.ENABLED_KEY).booleanValue()) {
            ClientConfig clientConfig = new ClientConfig(new zzum(context));
            clientConfig.update(new StringTagSetter(content));
            // Collections.singleton is immutable, so callers cannot add sources to it.
            set = Collections.singleton(new Binding<>(new SignalRegistry(clientConfig, map), executor));
        } else {
            // A disabled flag yields an empty immutable set, never null.
            set = Collections.emptySet();
        }
        Checks.checkNotNullProvided(set);
        return set;
    }
}
