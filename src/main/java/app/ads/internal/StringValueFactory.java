package app.ads.internal;

/** Supplies one fixed string, under get() and under provideString() (SessionProvider6's call). */
public final class StringValueFactory implements Provider2<String> {
    private final String value;

    public StringValueFactory(String value) {
        this.value = value;
    }

    @Override
    public String get() {
        return value;
    }

    public String provideString() {
        return value;
    }
}
