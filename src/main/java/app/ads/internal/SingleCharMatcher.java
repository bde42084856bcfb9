package app.ads.internal;

/** Matches one given character. */
public final class SingleCharMatcher extends AbstractLoader {
    private final char match;

    public SingleCharMatcher(char match) {
        this.match = match;
    }

    @Override
    public boolean matches(char c) {
        return c == match;
    }
}
