package app.ads.internal;

/**
 * The state object SharedStateFactory and InstanceHolder4 hand out; no file reads a member of it.
 */
public final class SharedState {
}
