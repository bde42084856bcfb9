package app.ads.internal;

/** UnsupportedFactory's product: holds the event logger it was made from; nothing reads it. */
public final class UnsupportedHolder {
    private final AdEventLogger2 logger;

    public UnsupportedHolder(AdEventLogger2 logger) {
        this.logger = logger;
    }
}
