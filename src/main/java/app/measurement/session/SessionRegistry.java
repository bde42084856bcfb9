/*
 * Holds the process-wide lists of all ad sessions and of active ones. It starts AdSessionManager
 * when the first session becomes active, and stops it when removing a session leaves none active.
 */
package app.measurement.session;

import ad.session.AdSessionImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class SessionRegistry {
    private static SessionRegistry instance = new SessionRegistry();

    private SessionRegistry() {

    }

    private final ArrayList<AdSessionImpl> adSessions = new ArrayList<>();
    /**
     * addActiveSession adds only to this list, so a session must also go through addSession to
     * appear in getSessions.
     */
    private final ArrayList<AdSessionImpl> activeSessions = new ArrayList<>();

    public static SessionRegistry getInstance() {
        return instance;
    }

    public void addSession(final AdSessionImpl adSession) {
        adSessions.add(adSession);
    }

    public Collection<AdSessionImpl> getSessions() {
        // Read-only live view: later adds and removes show through it.
        return Collections.unmodifiableCollection(adSessions);
    }

    public void addActiveSession(final AdSessionImpl adSession) {
        // Checked before adding, so start runs only on the step from empty to non-empty.
        boolean bl = hasActiveSessions();
        activeSessions.add(adSession);
        if ( ! bl) {
            AdSessionManager.getInstance().start();
        }
    }

    public void removeSession(final AdSessionImpl adSession) {
        boolean adSessionsIsActive = hasActiveSessions();
        // ArrayList.remove drops only the first match, so a session added twice stays listed after
        // one removal.
        this.adSessions.remove(adSession);
        this.activeSessions.remove(adSession);
        if (adSessionsIsActive && ! hasActiveSessions()) {
            AdSessionManager.getInstance().stop();
        }
    }

    public Collection<AdSessionImpl> getActiveSessions() {
        return Collections.unmodifiableCollection(activeSessions);
    }

    public boolean hasActiveSessions() {
        return activeSessions.size() > 0;
    }
}
