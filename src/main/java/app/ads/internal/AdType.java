/*
 * Maps ad types to fixed numbers: 0 for TYPE_UNKNOWN and 1 for TYPE_CREATIVE.
 */
package app.ads.internal;

public enum AdType implements Marker {
    TYPE_UNKNOWN(0),
    TYPE_CREATIVE(1);

    private static final TypedMarker<AdType> CONVERTER = new ConfigSupplier3();
    private final int number;

    AdType(int i) {
        this.number = i;
    }

    /**
     * Prints the class name, the identity hash in hex, the number and the name, rather than only
     * the constant name.
     */
    @Override // java.lang.Object
    public final String toString() {
        return "<" + AdType.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + '>';
    }

    /**
     * Any number other than 0 or 1, such as 2 or -1, yields null, so callers must check the
     * result.
     */
    public static AdType forNumber(int i) {
        if (i == 0) {
            return TYPE_UNKNOWN;
        }
        if (i != 1) {
            return null;
        }
        return TYPE_CREATIVE;
    }

    public static Predicate internalValueMap() {
        return AdTypeValueMap.INSTANCE;
    }

    public final int getNumber() {
        return this.number;
    }
}
