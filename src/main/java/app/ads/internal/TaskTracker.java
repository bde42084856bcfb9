package app.ads.internal;

/** The tracker a PendingTask carries with its listener; nothing calls a member of it. */
public interface TaskTracker {
}
