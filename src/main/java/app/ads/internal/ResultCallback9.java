package app.ads.internal;

/**
 * Callback whose only method takes another instance of this interface.
 */
public interface ResultCallback9 {
    void accept(ResultCallback9 callback);
}
