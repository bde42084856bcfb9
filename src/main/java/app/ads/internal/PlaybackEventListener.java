package app.ads.internal;

/**
 * Told once the ad is first fully visible (PlaybackBroadcaster, which OnceAdCompleter fires); the
 * members of its set are the request's TriggerDispatcher and MediationAdapterDispatcher.
 */
public interface PlaybackEventListener {
    void onStart();
}
