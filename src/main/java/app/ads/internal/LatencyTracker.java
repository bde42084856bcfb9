package app.ads.internal;

import com.google.android.gms.common.util.Clock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Measures the elapsed time between paired marks for each name with the clock's elapsedRealtime
 * and keeps the results as strings. A mark on a name with no open start records a start. The next
 * mark on that name removes the start and appends the difference, so each name alternates between
 * open and closed. toEntries flattens the stored lists into StringPair values. The maps are plain
 * HashMaps with no locking.
 */
public final class LatencyTracker {
  private final Clock clock;
  private final Map<String, List<String>> entriesByName;
  private final Map<String, Long> startTimesByName;

  public LatencyTracker(Clock clock) {
    this.clock = clock;
    this.entriesByName = new HashMap<>();
    this.startTimesByName = new HashMap<>();
  }

  // The first call starts timing the name, the second records the elapsed time.
  public final void markEvent(String name) {
    if (this.startTimesByName.containsKey(name)) {
      long current = this.clock.elapsedRealtime();
      long startingTime = this.startTimesByName.remove(name);
      long latency = current - startingTime;
      addEntry(name, new StringBuilder(20)
          .append(latency)
          .toString());
    } else {
      this.startTimesByName.put(name, this.clock.elapsedRealtime());
    }
  }

  /**
   * Works like markEvent but prefixes detail to the latency, so detail "x" with 42 ms stored gives
   * "x42". detail must be non-null because its length is read.
   */
  public final void markEventWithDetail(String name, String detail) {
    if (this.startTimesByName.containsKey(name)) {
      long firstTime = this.clock.elapsedRealtime();
      long startingTime = this.startTimesByName.remove(name);
      int length = detail.length();
      addEntry(name, new StringBuilder(20 + length)
          .append(detail)
          .append(firstTime - startingTime)
          .toString());
      return;
    }
    this.startTimesByName.put(name, this.clock.elapsedRealtime());
  }

  public final List<StringPair> toEntries() {
    List<StringPair> entries = new ArrayList<>();
    for (Map.Entry<String, List<String>> kvp : this.entriesByName.entrySet()) {
      // A name with several entries is split into numbered keys from 1, so three "load" latencies
      // become "load.1", "load.2" and "load.3". Names come out in HashMap order.
      if (kvp.getValue().size() > 1) {
        int i = 0;
        for (String entry : kvp.getValue()) {
          entries.add(new StringPair(new StringBuilder(12 + String.valueOf(kvp.getKey()).length())
              .append(kvp.getKey())
              .append(".")
              .append(++i)
              .toString(), entry));
        }
      } else {
        // get(0) cannot fail, because addEntry creates a list only while adding to it.
        entries.add(new StringPair(kvp.getKey(), kvp.getValue().get(0)));
      }
    }
    return entries;
  }

  private final void addEntry(String str, String str2) {
    if (!this.entriesByName.containsKey(str)) {
      this.entriesByName.put(str, new ArrayList<>());
    }
    this.entriesByName.get(str).add(str2);
  }
}
