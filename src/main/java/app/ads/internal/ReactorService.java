package app.ads.internal;

// Chosen: SchedulerProvider2 only binds it to the executor when useReactor is on; no member is called.
public interface ReactorService {
}
