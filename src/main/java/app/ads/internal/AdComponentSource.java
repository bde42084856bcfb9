package app.ads.internal;

// Chosen: SchedulerFactory5 only passes it to ContextualLoader; no member is called.
public interface AdComponentSource {
}
