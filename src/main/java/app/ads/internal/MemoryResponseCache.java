/*
 * Keeps prepared ad loaders in memory, grouped by request key into TimedQueue pools whose size and
 * timing come from the config. attachAdapter stamps the load time and offers a loader to its key's
 * pool, creating the pool if needed; if the number of pools is already at the configured limit, it
 * first evicts one pool chosen by earliest creation, oldest access or fewest accesses. findAdapter
 * polls a loader back out and records misses and stale hits in PoolStats. The three methods that
 * touch the map are synchronized on the instance, and successful polls and offers also log pool
 * counts through the loader's data source.
 */
package app.ads.internal;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzawg;
import com.google.android.gms.internal.ads.zzdsy;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzzd;

import ads.client.api.loader.ServiceLocator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class MemoryResponseCache implements AdRequestHandler {

    @GuardedBy("this")
    private final ConcurrentHashMap<Equatable, TimedQueue> entries;

    private final zzdsy config;
    private final PoolStats poolStats;

    public MemoryResponseCache(final zzdsy config) {
        // The initial map capacity reuses config.o0OoOo0, the same value used as each pool's
        // capacity.
        this.entries = new ConcurrentHashMap<>(config.o0OoOo0);
        this.config = config;
        this.poolStats = new PoolStats();
    }

    private final void logPoolState() {
        final Parcelable.Creator<zzdsy> creator = zzdsy.CREATOR;
        // The dump is built only when debugLogging is set, so the string work costs nothing
        // otherwise.
        if (ConfigManager.getInstance().get(ConfigKeys.debugLogging)) {
            final StringBuilder sb = new StringBuilder();
            // Writes one line per pool with its index, the pool, its key hash and one "[ ]" per
            // free slot up to capacity (a pool holding 1 of 3 gets two), then bare numbered lines
            // up to the pool limit Ooooooo.
            sb.append(this.config.OoooooO).append(" PoolCollection")
                    .append(this.poolStats.getDescription());

            int count = 0;
            Equatable key;
            TimedQueue value;

            for (final Map.Entry<Equatable, TimedQueue> entry : this.entries.entrySet()) {
                final int index = ++count;
                key = entry.getKey();
                value = entry.getValue();
                sb.append(index).append(". ").append(value).append("#").append(key.hashCode()).append("    ");

                for (int i = 0, limit = value.size(); i < limit; ++i) {
                    sb.append("");
                }

                for (int i = value.size(), limit = this.config.o0OoOo0; i < limit; ++i) {
                    sb.append("[ ]");
                }

                sb.append("\n").append(value.getStatsDescription()).append("\n");
            }

            while (count < this.config.Ooooooo) {
                final int index = ++count;
                sb.append(index).append(".\n");
            }

            Logger3.debug(sb.toString());
        }
    }

    @Override
    @Nullable
    public final synchronized AdLoadState2<?> findAdapter(final Equatable key) {
        final AdLoadState2<?> adLoader;
        final TimedQueue pool = this.entries.get(key);
        if (pool != null) {
            // A key whose pool returns nothing counts as a stale hit, and a key with no pool
            // counts as a miss; both return null.
            adLoader = pool.poll();
            if (adLoader == null) {
                this.poolStats.recordStaleHit();
            }
            // The snapshot is taken after the poll, so the logged count reflects the pool after
            // the loader was removed.
            final CloneableState poolState = pool.getStatsSnapshot();
            if (adLoader != null) {
                final EntryListMessage events = EntryListMessage
                        .newBuilder()
                        .addEntry(
                                OfflineEventMessage
                                        .newBuilder()
                                        .setCacheItem(StorageMode.IN_MEMORY)
                                        .setBlob(
                                                ConfigMessage9
                                                        .newBuilder()
                                                        .setEnabled(poolState.enabled)
                                                        .setCount(poolState.count)
                                        )
                        )
                        .build();

                // The event goes through the returned loader's own data source, and only when a
                // loader was actually found.
                adLoader.loader.getDataSource().logEntries(events);
            }
            logPoolState();
        } else {
            adLoader = null;
            this.poolStats.recordMiss();
            logPoolState();
        }
        return adLoader;
    }

    @Override
    @Deprecated
    public final Equatable createAdRequest(
            final zzys settings,
            final String appId,
            final zzzd callback) {
        // Builds a fresh AdPoolKey on each call; pools are looked up with the map's equals and
        // hashCode, so equal keys share one pool.
        int clientAdHash = new zzawg(this.config.Oooooo0).OooO00o().OooOO0O;
        return new AdPoolKey(settings, appId, clientAdHash, this.config.o00O0O, callback);
    }

    @Override
    public final synchronized boolean attachAdapter(
            final Equatable key, final AdLoadState2<?> adapter) {
        final TimedQueue pool = this.entries.get(key);
        // The load time is stamped from the request factory's clock before the offer, whether or
        // not the offer succeeds.
        adapter.loadTimeMillis = ServiceLocator.getRequestFactory().currentTimeMillis();
        final TimedQueue effectivePool;
        if (pool == null) {
            // A new pool gets capacity o0OoOo0 and config.ooOO multiplied by 1000, for example
            // 3600 becomes 3600000.
            effectivePool = new TimedQueue(this.config.o0OoOo0, this.config.ooOO * 1000);
            // Eviction is considered only when a new key arrives and the map size equals the pool
            // limit, so one pool leaves as one arrives.
            if (this.entries.size() == this.config.Ooooooo) {
                Equatable removedKey = null;
                long minValue = Long.MAX_VALUE;
                Equatable currentKey;
                TimedQueue currentValue;
                int minAccess, currentAccess;
                if (this.config.oo000o == 0) {
                    throw null;
                }
                // Policy 1 removes the earliest-created pool, 2 the least recently accessed, and 3
                // the one with the fewest accesses. The strict comparison keeps the first pool
                // found on ties, and other values remove no pool.
                switch (this.config.oo000o - 1) {
                    case 0:
                        for (final Map.Entry<Equatable, TimedQueue> entry : this.entries.entrySet()) {
                            currentKey = entry.getKey();
                            currentValue = entry.getValue();
                            if (currentValue.getCreationTime() < minValue) {
                                minValue = currentValue.getCreationTime();
                                removedKey = currentKey;
                            }
                        }

                        if (removedKey != null) {
                            this.entries.remove(removedKey);
                        }
                        break;
                    case 1:
                        for (final Map.Entry<Equatable, TimedQueue> entry : this.entries.entrySet()) {
                            currentKey = entry.getKey();
                            currentValue = entry.getValue();
                            if (currentValue.getLastAccessTime() < minValue) {
                                minValue = currentValue.getLastAccessTime();
                                removedKey = currentKey;
                            }
                        }

                        if (removedKey != null) {
                            this.entries.remove(removedKey);
                        }
                        break;
                    case 2:
                        minAccess = Integer.MAX_VALUE;
                        for (final Map.Entry<Equatable, TimedQueue> entry : this.entries.entrySet()) {
                            currentKey = entry.getKey();
                            currentValue = entry.getValue();
                            currentAccess = currentValue.getAccessCount();
                            if (currentAccess < minAccess) {
                                minAccess = currentAccess;
                                removedKey = currentKey;
                            }
                        }
                        if (removedKey != null) {
                            this.entries.remove(removedKey);
                        }
                        break;
                    default:
                        break;
                }

                this.poolStats.recordEviction();
            }

            // The new pool is stored before the offer, so it stays in the map even if the offer is
            // refused.
            this.entries.put(key, effectivePool);
            this.poolStats.recordInsertion();
        } else {
            effectivePool = pool;
        }

        final boolean offerResult = effectivePool.offer(adapter);
        // recordOffer counts every attempt, while the offer's own result is what gets returned.
        this.poolStats.recordOffer();

        final CloneableFlags globalState = this.poolStats.getFlags();
        final CloneableState poolState = effectivePool.getStatsSnapshot();

        if (adapter != null) {
            final EntryListMessage events = EntryListMessage
                    .newBuilder()
                    .addEntry(OfflineEventMessage
                            .newBuilder()
                            .setCacheItem(StorageMode.IN_MEMORY)
                            .setMetadata(MetadataMessage.newBuilder()
                                    .setEnabled(globalState.enabled)
                                    .setOptedOut(globalState.optedOut)
                                    .setTotalCount(poolState.count)
                            )
                    )
                    .build();

            adapter.loader.getDataSource().logEntriesWithMetadata(events);
        }
        logPoolState();

        return offerResult;
    }

    @Override
    public final synchronized boolean hasAdapter(final Equatable key) {
        final TimedQueue pool = this.entries.get(key);
        // Returns true when the key could take another loader: either no pool exists yet, or the
        // pool holds fewer than o0OoOo0 entries.
        return pool == null || pool.size() < this.config.o0OoOo0;
    }

    @Override
    public final zzdsy getVersionInfo() {
        return this.config;
    }
}
