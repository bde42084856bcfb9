package app.ads.internal;

// ProvideBxFactory's bound value: nothing reads a member of it, so it has none.
public final class SchedulerConfig {
}
