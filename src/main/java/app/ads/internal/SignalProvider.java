/*
 * Interface for a source that returns an EventInfo from getSignalInfo.
 */
package app.ads.internal;

public interface SignalProvider {
    EventInfo getSignalInfo();
}
