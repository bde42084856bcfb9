package app.ads.internal;

/** Null checks of the map builder. */
public final class jc2 {
    private jc2() {
    }

    public static <T> T OooO00o(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " cannot be null");
        }
        return value;
    }
}
