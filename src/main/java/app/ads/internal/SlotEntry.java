package app.ads.internal;

/**
 * An ad slot entry of a session's signals (SessionTracker.slots, BufferHolder.slots). No code
 * reads a member of one or adds one to a session, so it has none.
 */
public final class SlotEntry {
}
