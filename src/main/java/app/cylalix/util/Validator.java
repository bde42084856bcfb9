package app.cylalix.util;

import ad.session.AdSessionImpl;
import app.cylalix.CylaLixManager;

import android.text.TextUtils;

/**
 * Argument and session-state checks of the measurement API. Bad arguments throw
 * IllegalArgumentException, calls in the wrong session state IllegalStateException.
 */
public final class Validator {

    private Validator() {
    }

    public static void validateNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void validateNotNullOrEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkMaxLength(String value, int maxLength, String message) {
        if (value.length() > maxLength) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkInitialized() {
        if (!CylaLixManager.isActive()) {
            throw new IllegalStateException("Method called before CylaLix activation");
        }
    }

    /**
     * Impression events need a configuration whose impression owner is native (chosen: what
     * CustomData.isActive reports).
     */
    public static void checkValid(AdSessionImpl session) {
        if (!session.isContextActive()) {
            throw new IllegalStateException("Impression event is not expected from the Native Layer");
        }
    }

    /**
     * The session still holds its WebView (chosen: the bridge calls need one).
     */
    public static void checkOpen(AdSessionImpl session) {
        if (session.getAdSessionStats() == null || !session.getAdSessionStats().hasWebView()) {
            throw new IllegalStateException("AdSession has no WebView");
        }
    }

    public static void checkStarted(AdSessionImpl session) {
        if (!session.isStarted()) {
            throw new IllegalStateException("AdSession is not started");
        }
    }

    public static void validateNotStarted(AdSessionImpl session) {
        if (session.isStarted()) {
            throw new IllegalStateException("AdSession is started");
        }
    }

    public static void validateNotFinished(AdSessionImpl session) {
        if (session.isFinished()) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void validateRunning(AdSessionImpl session) {
        if (!session.isRunning()) {
            throw new IllegalStateException("AdSession is not running");
        }
    }

    public static void validateNoAdEvents(AdSessionImpl session) {
        if (session.getAdSessionStats().getListener() != null) {
            throw new IllegalStateException("AdEvents already exists for AdSession");
        }
    }

    /**
     * Media events need a configuration whose media events owner is native (chosen: what
     * CustomData.isTracked reports).
     */
    public static void validateVideoCreative(AdSessionImpl session) {
        if (!session.isContextTracked()) {
            throw new IllegalStateException("Media events are not expected from the Native Layer");
        }
    }
}
