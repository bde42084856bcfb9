package app.ads.internal;

import java.util.Set;

import app.util.core.TimeSource;

/**
 * Builds a new TargetScheduler on every get(); nothing is cached.
 */
public final class TargetSchedulerProvider implements Provider2 {
  private final Provider3<PageData> pageData;
  private final Provider3<Set<DualTarget>> targets;
  private final Provider3<TimeSource> clock;

  @Override
  public final Object get() {
    PageData pageData = this.pageData.get();
    Set targets = this.targets.get();
    TimeSource clock = this.clock.get();

    return new TargetScheduler(pageData, targets, clock);
  }

  public TargetSchedulerProvider(Provider3<PageData> pageData, Provider3<Set<DualTarget>> targets,
      Provider3<TimeSource> clock) {
    this.pageData = pageData;
    this.targets = targets;
    this.clock = clock;
  }
}
