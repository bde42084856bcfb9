package app.ads.internal;

/** The loader a RemoteListenerAdapter is made for; the adapter keeps nothing of it. */
public interface ListenerFactory {
}
