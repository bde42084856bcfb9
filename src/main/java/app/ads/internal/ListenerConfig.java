package app.ads.internal;

/** The third constructor argument of RemoteListenerAdapter (a marker: nothing of it is read). */
public interface ListenerConfig {
}
