package app.ads.internal;

/** The one cache-state signal source that JsonSourceProvider hands out. */
public final class JsonSources {
    public static final JsonSource INSTANCE = new JsonSource();

    private JsonSources() {
    }
}
