/*
 * Collects timing events and string parameters for an ad rendering, and guards both with a single
 * lock so calls can come from several threads. addEvents appends named events timed against a
 * parent event. drainTimings turns the list into a comma-separated "name.delta" string, optionally
 * adds a second string that groups event names by parent time, and then empties the list. addParam
 * merges values into an insertion-ordered parameter map through a joiner supplied by the reporter,
 * and getParams exposes that same map.
 */
package app.ads.internal;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;
import app.util.core.Marked;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Tracks ad timing events and ad parameters.
 */
@Deprecated
@ParametersAreNonnullByDefault
public final class AdTimingTracker {
  private final List<TimingEvent> events = new LinkedList<>();
  private final Map<String, String> params = new LinkedHashMap<>();
  private final Object lock = new Object();

  /**
   * The map is seeded with action and ad_format first, and LinkedHashMap keeps them ahead of any
   * later params.
   */
  public AdTimingTracker(boolean enabled, String creationThread, String adFormat) {
    params.put("action", "make_wv");
    params.put("ad_format", adFormat);
  }

  /**
   * Creates a root event with no name or parent, stamped with the elapsed-realtime clock. Child
   * times are later measured against this clock.
   */
  public static final TimingEvent newEventNow() {
    return new TimingEvent(ServiceLocator.getRequestFactory().elapsedRealtime(), null, null);
  }

  /**
   * Each name becomes its own event with the same time and parent. Passing no names adds nothing,
   * and the method returns true in every case.
   */
  public final boolean addEvents(TimingEvent parent, long time, String... eventNames) {
      synchronized (lock) {
      for (String eventName : eventNames) {
        TimingEvent event = new TimingEvent(time, eventName, parent);
        events.add(event);
      }
      }
    return true;
  }

  /**
   * Returns timing events and clears timings.
   */
  public final TimingResult drainTimings() {
    StringBuilder sb = new StringBuilder();
    // Parent event time mapped to the names of the events that share it.
    Map<Long, StringBuilder> relatedEventsStringBuilders = new HashMap<>();
    boolean searchRelatedEvents =
        ConfigManager.getInstance().get(SignalKeyConstants.recursiveRendererProvider);
    synchronized (lock) {
      for (TimingEvent timingEvent : events) {
        long time = timingEvent.getTime();
        String name = timingEvent.getName();
        TimingEvent prev = timingEvent.getParent();
        // Events without a parent, or with a time of zero or less, are skipped, which covers root
        // events. For example, a parent at 1000 and a child "load" at 1250 append "load.250,".
        if (null != prev && 0 < time) {
          long diff = time - prev.getTime();
          sb.append(name).append('.').append(diff).append(',');
          // Group event names that share the same parent time.
          if (searchRelatedEvents) {
            if (!relatedEventsStringBuilders.containsKey(prev.getTime())) {
              relatedEventsStringBuilders.put(prev.getTime(), new StringBuilder(name));
            } else {
              relatedEventsStringBuilders.get(prev.getTime()).append('+').append(name);
            }
          }
        }
      }
      // The list is cleared inside the lock, so each event is reported by one drain only.
      events.clear();
      String blockingTimings = null;
      if (!TextUtils.isEmpty(blockingTimings)) {
        sb.append(blockingTimings);
      } else if (sb.length() > 0) {
        sb.setLength(sb.length() - 1);
      }

      String relatedEventsString = null;

      if (searchRelatedEvents) {
        StringBuilder relatedEventsSb = new StringBuilder();
        for (Map.Entry<Long, StringBuilder> relatedEventsEntry
            : relatedEventsStringBuilders.entrySet()) {
          // The parent's elapsed-realtime value is converted to wall-clock time by adding the
          // offset from now. With currentTimeMillis 50000, elapsedRealtime 9000 and a parent at
          // 8000, the entry reads "a+b.49000". Entries follow HashMap order, which is unspecified.
          relatedEventsSb.append(relatedEventsEntry.getValue()).append('.');
          long time = relatedEventsEntry.getKey();
          relatedEventsSb
              .append(
                  ServiceLocator.getRequestFactory().currentTimeMillis()
                      + (time - ServiceLocator.getRequestFactory().elapsedRealtime()))
              .append(',');
        }
        if (relatedEventsSb.length() > 0) {
          relatedEventsSb.setLength(relatedEventsSb.length() - 1);
        }
        relatedEventsString = relatedEventsSb.toString();
      }
      // The second string stays null unless the config flag is on.
      return new TimingResult(sb.toString(), relatedEventsString);
    }
  }

  /**
   * A null or empty value, or a missing reporter, leaves the map untouched. Otherwise the joiner
   * for this name combines the existing value, which is null on first use, with the new one.
   */
  public final void addParam(String paramName, String paramValue) {
    if (TextUtils.isEmpty(paramValue)) {
      return;
    }
    CsiSink sink =
        ServiceLocator.getDateFormatter().getCsiReporter();
    if (sink == null) {
      return;
    }
    synchronized (lock) {
      StringJoiner valueJoiner = sink.getJoiner(paramName);
      String currentValue = params.get(paramName);
      params.put(paramName, valueJoiner.join(currentValue, paramValue));
    }
  }

  @Marked
  public final Map<String, String> getParams() {
    // The method returns the live map rather than a copy, so changes made by later addParam calls
    // are visible through it after the lock is released.
    synchronized (lock) {
      ServiceLocator.getDateFormatter().getCsiReporter();
      return params;
    }
  }

  public final void reset(@Nullable AdTimingTracker oldTimer) {
    // Nothing is reset; the lock is only taken.
    synchronized (lock) {
    }
  }
}
