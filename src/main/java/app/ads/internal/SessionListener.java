/*
 * Callbacks for a session: readiness and connection flags, errors, close, and EntryListMessage
 * results and updates.
 */
package app.ads.internal;

public interface SessionListener {

    void setReady(boolean ready);

    void setConnected(boolean connected);

    void onError(EntryListMessage error);

    void onClose();

    void onResult(EntryListMessage result);

    void onUpdate(EntryListMessage update);
}
