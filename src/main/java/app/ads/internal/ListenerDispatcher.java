package app.ads.internal;

import java.util.Set;

/**
 * Tells the session listeners the outcome of a cache request.
 */
public final class ListenerDispatcher extends ListenerBroadcaster<SessionListener> {
    public ListenerDispatcher(Set<Binding<SessionListener>> set) {
        super(set);
    }

    public final void setResult(boolean success) {
        // Chosen: the outcome is told as the session's ready state.
        notifyListeners(listener -> listener.setReady(success));
    }

    /** An ad was taken from the memory cache (MemoryResponseCache.findAdapter): told as an update. */
    public final void logEntries(EntryListMessage entries) {
        notifyListeners(listener -> listener.onUpdate(entries));
    }

    /** An ad was put in the memory cache (MemoryResponseCache.attachAdapter): told as a result. */
    public final void logEntriesWithMetadata(EntryListMessage entries) {
        notifyListeners(listener -> listener.onResult(entries));
    }
}
