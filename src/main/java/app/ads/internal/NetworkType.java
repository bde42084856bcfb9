/*
 * Enum of network kinds with wire numbers 0, 1 and 2. forNumber maps a number back to a constant,
 * and toString prints the class name, identity hash, number and name.
 */
package app.ads.internal;

public enum NetworkType
        implements Marker {

    NETWORKTYPE_UNSPECIFIED(0),
    CELL(1),
    WIFI(2);

    private static final TypedMarker<NetworkType> internalValueMap = new MessageTypeMarker();
    private final int value;

    NetworkType(int n) {
        this.value = n;
    }

    public static NetworkType forNumber(int n) {
        if (n == 0) {
            return NETWORKTYPE_UNSPECIFIED;
        }
        if (n == 1) {
            return CELL;
        }
        // Any other number, such as 3 or -1, has no constant and gives null.
        if (n != 2) return null;

        return WIFI;
    }

    public static Predicate internalGetVerifier() {
        return ValidPredicate.INSTANCE;
    }

    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "<" + NetworkType.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + this.name() + '>';
    }
}
