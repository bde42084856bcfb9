package app.ads.internal;

/** A non-null string StringConverter wraps; nothing reads a member of it. */
public final class StringValue {
    private final String value;

    public StringValue(String value) {
        this.value = value;
    }
}
