package app.ads.internal;

/** The path of the search ad page on its host (StreamCloser's URLs), a flag as the other URL parts. */
public final class PathHolder {
    public static final PathHolder instance = new PathHolder();

    // Chosen: the flag's key is its use, its default the host's root.
    private final Flag2<String> path = Flag2.forString("searchAdPath", "/");

    public final String getPath() {
        return path.get();
    }
}
