/*
 * Builds a new TaskTimingTracker on each get call from the current values of three providers,
 * without caching anything.
 */
package app.ads.internal;

import java.util.Set;

import com.google.android.gms.common.util.Clock;

public final class TargetSchedulerProvider implements Provider2 {
  private final Provider3<PageData> pageData;
  private final Provider3<Set<DualTarget>> targets;
  private final Provider3<Clock> clock;

  @Override
  public final Object get() {
    // The three providers are queried in this order on every call, so each tracker sees their
    // values at that moment.
    PageData pageData = this.pageData.get();
    Set targets = this.targets.get();
    Clock clock = this.clock.get();

    return new TaskTimingTracker(pageData, targets, clock);
  }

  public TargetSchedulerProvider(Provider3<PageData> pageData, Provider3<Set<DualTarget>> targets,
      Provider3<Clock> clock) {
    this.pageData = pageData;
    this.targets = targets;
    this.clock = clock;
  }
}
