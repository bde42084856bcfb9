package app.ads.internal;

// Chosen: ClientFactory3.create only passes it to AdClientComponent; no member is called.
public interface InitializationLatch {
}
