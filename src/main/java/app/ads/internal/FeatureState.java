/*
 * A three-valued feature state in which each constant carries a wire number from 0 to 2, and
 * forNumber maps that number back to its constant.
 */
package app.ads.internal;

public enum FeatureState implements Marker {
    UNKNOWN(0),
    ENABLED(1),
    DISABLED(2);

    private final int number;
    private static final TypedMarker<FeatureState> mapping = new SignalFactory();

    @Override
    public final String toString() {
        Class cls = FeatureState.class;
        int hashCode = System.identityHashCode(this);
        // For ENABLED this gives text of the form <app.ads.internal.FeatureState@hex number=1
        // name=ENABLED>, where hex is the identity hash in hexadecimal.
        return '<' + cls.getName() + '@' + Integer.toHexString(hashCode) + " number=" + this.number + " name=" + name() + ">";
    }

    public final int getNumber() {
        return this.number;
    }

    public static FeatureState forNumber(int i) {
        switch (i) {
            case 0: {
                return UNKNOWN;
            }
            case 1: {
                return ENABLED;
            }
            case 2: {
                return DISABLED;
            }
        }
        // Any number outside 0 to 2, such as 3 or -1, gives null.
        return null;
    }

    public static Predicate getVerifier() {
        return FeatureStateVerifier.INSTANCE;
    }

    private FeatureState(int n3) {
        this.number = n3;
    }
}
