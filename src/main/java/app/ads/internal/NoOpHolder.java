package app.ads.internal;

public final class NoOpHolder {
}
