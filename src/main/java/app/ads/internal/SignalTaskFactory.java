/*
 * Assembles the sources from which a SignalCollector3 gathers JSON signals on the background
 * executor. Three sources are always included. Six more are each added only when their
 * ConfigManager flag is true, and each of those suppliers is called only in that case.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzdkl;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SignalTaskFactory implements Provider2 {

    public static SignalCollector3<JSONObject> buildListenerTask(
            NonnullDefaults slotDefs, Object settings, SignalSource attestation,
            NamedProvider config, Supplier2<IndexingSource> seoIndexing,
            Supplier2<JsonSource> taggingKeys,
            Supplier2<AttestationTokenProvider> legacyAttestation,
            Supplier2<LoaderSource> configSource, Supplier2<ProgressSource> aesToken,
            Supplier2<ConfigSource> completedAt, Supplier2<ReaderSource> persistentHashes,
            Executor backgroundExecutor, ScheduledExecutorService timeoutExecutor) {
        // settings arrives as Object and must be a zzdkl; any other type throws ClassCastException
        // before any source is collected.
        zzdkl sharedPreferencesSource = (zzdkl) settings;
        // A HashSet keeps a source only once when the same instance arrives twice, and it does not
        // keep the order in which sources were added.
        Set sources = new HashSet<>();

        sources.add(sharedPreferencesSource);
        sources.add(attestation);
        sources.add(config);

        // The flags are read from the ConfigManager singleton on every call, so the same arguments
        // can give different source sets; with all six flags false the set holds three sources.
        if (ConfigManager.getInstance().get(SignalKeyConstants.FIRST_KEY).booleanValue()) {
            sources.add((FutureSource<?>) seoIndexing.get());
        }
        if (ConfigManager.getInstance().get(SignalKeyConstants.SECOND_KEY).booleanValue()) {
            sources.add((FutureSource<?>) taggingKeys.get());
        }
        if (ConfigManager.getInstance().get(SignalKeyConstants.THIRD_KEY).booleanValue()) {
            sources.add((FutureSource<?>) legacyAttestation.get());
        }
        if (ConfigManager.getInstance().get(SignalKeyConstants.FOURTH_KEY).booleanValue()) {
            sources.add((FutureSource<?>) configSource.get());
        }
        if (ConfigManager.getInstance().get(SignalKeyConstants.FIFTH_KEY).booleanValue()) {
            sources.add((FutureSource<?>) completedAt.get());
        }
        if (ConfigManager.getInstance().get(SignalKeyConstants.SIXTH_KEY).booleanValue()) {
            sources.add((FutureSource<?>) persistentHashes.get());
        }

        return new SignalCollector3<JSONObject>(backgroundExecutor, sources);
    }

    @Override
    public final Object get() {
        throw null;
    }
}
