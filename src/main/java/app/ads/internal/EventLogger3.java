/*
 * Deprecated callback for logging an event as two strings.
 */
package app.ads.internal;

@Deprecated
public interface EventLogger3 {
    void logEvent(String str, String str2);
}
