/*
 * Accumulates per-id ad state (pinned and muted bits, the latest timestamp per id and a list of
 * event times per id, all in seconds) and serializes it into an Entry. One constructor restores
 * saved state with fresh false, the other starts empty with fresh true. merge() folds each
 * IH5AdsManager update into the shared bit sets and maps, and toProto() reads them back to build
 * the message. The boolean config value at key decides whether event times are deduplicated and
 * may be cleared.
 */
package app.measurement.service;

import analytics.internal.app.Entry;
import analytics.internal.app.EntryBuilder;
import analytics.internal.app.ExtrasBuilder;
import analytics.internal.app.ItemExtras;
import analytics.internal.app.LongListBuilder;
import analytics.internal.app.Measurement;
import analytics.internal.app.MeasurementBuilder;
import analytics.internal.app.ThreadGuard;
import analytics.internal.app.EnumSwitchMap;
import analytics.internal.app.LongListMessage;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WebViewBridge {
 /**
  * Its delegate's config is read with key during merge to decide clearing and deduplication of
  * event times.
  */
 public final AnalyticsService adIdentifierSource;
 /**
  * Written as the Entry's enabled value; true only when built by the empty-state constructor.
  */
 private boolean fresh;
 private BitSet pinnedFlags;
  private BitSet mutedFlags;
 private Map<Integer, Long> timestamps;
 private Map<Integer, List<Long>> timestampLists;
private ItemExtras extras;
  private String key;

  public WebViewBridge(AnalyticsService analyticsService, String key, ItemExtras extras, BitSet pinnedFlags, BitSet mutedFlags, Map timestamps, Map timestampLists, EnumSwitchMap switchMapHolder) {
    this.adIdentifierSource = analyticsService;
    this.key = key;
    this.pinnedFlags = pinnedFlags;
    this.mutedFlags = mutedFlags;
    this.timestamps = timestamps;
    // Each restored value is a single Long, so every id starts with a one-element list; e.g.
    // {2→40} becomes {2→[40]}.
    this.timestampLists = new ArrayMap();
    for (Integer num : (Set<Integer>) timestampLists.keySet()) {
      ArrayList arrayList = new ArrayList();
      arrayList.add((Long) timestampLists.get(num));
      this.timestampLists.put(num, arrayList);
    }
    fresh = false;
    this.extras = extras;
  }

  public final void merge(@NonNull IH5AdsManager adsManager) {
    int id = adsManager.getId();
    Boolean bool = adsManager.muted;
    if (bool != null) {
      mutedFlags.set(id, bool.booleanValue());
    }
    Boolean bool2 = adsManager.pinned;
    if (bool2 != null) {
      pinnedFlags.set(id, bool2.booleanValue());
    }
    // Milliseconds are truncated to seconds and kept only if later than the stored value; with 5
    // stored, 7900 gives 7 and replaces it, while 4000 gives 4 and is dropped.
    if (adsManager.timestamp != null) {
      Long l = this.timestamps.get(Integer.valueOf(id));
      // Timestamps are kept in seconds.
      long longValue = adsManager.timestamp / 1000L;
      if (l == null || longValue > l.longValue()) {
        timestamps.put(Integer.valueOf(id), longValue);
      }
    }
    if (adsManager.eventTime != null) {
      List<Long> list = this.timestampLists.get(Integer.valueOf(id));
      if (list == null) {
        list = new ArrayList<>();
        this.timestampLists.put(Integer.valueOf(id), list);
      }
      // A reset empties the list before the new time is added, so only that time remains
      // afterwards.
      if (adsManager.isReset()) {
        list.clear();
      }

      ThreadGuard.check();
      if (adIdentifierSource.delegate.getConfig().getBooleanValue(key, Flags.clearFlag) && adsManager.shouldClear()) {
        list.clear();
      }

      ThreadGuard.check();
      // With the flag on, an event time already present is skipped; with it off, duplicates pile
      // up, e.g. [3] plus 3500 becomes [3, 3].
      if (adIdentifierSource.delegate.getConfig().getBooleanValue(key, Flags.clearFlag)) {
        Long valueOf = Long.valueOf(adsManager.eventTime / 1000L);
        if (!list.contains(valueOf)) {
          list.add(valueOf);
        }
      } else {
        list.add(Long.valueOf(adsManager.eventTime / 1000L));
      }
    }
  }

  @NonNull
  public final Entry toProto(int i) {
    EntryBuilder builder = Entry.newBuilder();
    builder.setId(i);
    builder.setEnabled(this.fresh);
    ItemExtras currentExtras = this.extras;
    if (currentExtras != null) {
      builder.setSecondValue(currentExtras);
    }
    ExtrasBuilder builder2 = ItemExtras.newBuilder();
    builder2.setPinnedFlags(BitSetCodec.encode(this.pinnedFlags));
    builder2.setMutedFlags(BitSetCodec.encode(this.mutedFlags));
    // Stays null only when timestamps is null, in which case setTimestamps is not called; null
    // values in the map are skipped below.
    List timestampsList = null;
    if (this.timestamps != null) {
      timestampsList = new ArrayList(this.timestamps.size());
      for (Integer intValue : this.timestamps.keySet()) {
        int intValue2 = intValue.intValue();
        Long l = (Long) this.timestamps.get(Integer.valueOf(intValue2));
        if (l != null) {
          MeasurementBuilder builder3 = Measurement.newBuilder();
          builder3.setId(intValue2);
          builder3.setTimestamp(l.longValue());
          timestampsList.add((Measurement) builder3.build());
        }
      }
    }
    if (timestampsList != null) {
      builder2.setTimestamps(timestampsList);
    }
    List timestampListsList = Collections.emptyList();
    if (this.timestampLists != null) {
      timestampListsList = new ArrayList(this.timestampLists.size());
      for (Integer intValue3 : this.timestampLists.keySet()) {

        LongListBuilder builder4 = LongListMessage.newBuilder();
        // Each message puts the id first and then the sorted times; id 4 with [9, 2] yields [4, 2,
        // 9].
        builder4.addValue(intValue3.intValue());
        List<Long> list = (List) this.timestampLists.get(intValue3);
        if (list != null) {
          // Sorting happens in place, so the stored list stays sorted after this call.
          Collections.sort(list);
          builder4.addAllValues(list);
        }
        timestampListsList.add((LongListMessage) builder4.build());
      }

    }
    builder2.setTimestampLists(timestampListsList);
    builder.setFirstValue(builder2);
    return (Entry) builder.build();
  }

    public WebViewBridge(AnalyticsService analyticsService, String key, EnumSwitchMap switchMapHolder) {
        this.adIdentifierSource = analyticsService;
        this.key = key;
        this.fresh = true;
        this.pinnedFlags = new BitSet();
        this.mutedFlags = new BitSet();
        this.timestamps = new ArrayMap();
        this.timestampLists = new ArrayMap();
    }

    /**
     * Returns the live set, so changes made by the caller show up in later toProto output.
     */
    public static BitSet getPinnedFlags(WebViewBridge bridge) {
        return bridge.pinnedFlags;
    }
}
