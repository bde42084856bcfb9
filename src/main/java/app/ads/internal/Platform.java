/*
 * Enumerates platforms with wire numbers 0 to 2. forNumber maps a number back to its constant, and
 * toString prints the class name, identity hash, number and name rather than the bare name.
 */
package app.ads.internal;

public enum Platform implements Marker {

    PLATFORM_UNSPECIFIED(0),
    IOS(1),
    ANDROID(2);

    private final int number;

    Platform(int number) {
        this.number = number;
    }

    @Override
    public final String toString() {
        return "<" + Platform.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + number + " name=" + name() + '>';
    }

    /**
     * Returns null for any number outside 0 to 2, so forNumber(2) gives ANDROID and forNumber(3)
     * gives null; callers must handle the null case.
     */
    public static Platform forNumber(int number) {
        if (number == 0) {
            return PLATFORM_UNSPECIFIED;
        } else if (number == 1) {
            return IOS;
        } else if (number == 2) {
            return ANDROID;
        } else {
            return null;
        }
    }

    private static final TypedMarker<Platform> internalValueMap = new PlatformValueMap();

    /**
     * Returns the shared ValidEnumChecker instance rather than a checker built for this enum.
     */
    public static Predicate internalGetValueChecker() {
        return ValidEnumChecker.INSTANCE;
    }
}
