/*
 * Pairs each of two constants with a fixed integer code, 1 and 2, so a code can be stored and
 * turned back into its constant by forNumber, while toString gives a debug form with identity
 * hash, code and name.
 */
package app.ads.internal;

public enum BlockedReason implements Marker {
    BLOCKED_REASON_UNKNOWN(1),
    BLOCKED_REASON_BACKGROUND(2);

    private static final TypedMarker<BlockedReason> converter = new BlockedReasonLookup();
    private final int number;

    BlockedReason(int i) {
        this.number = i;
    }

    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        Class<BlockedReason> cls = BlockedReason.class;
        String name = cls.getName();
        // The identity hash, not hashCode, is used so the debug string identifies this exact
        // constant object.
        int identityHashCode = System.identityHashCode(this);
        int i = this.number;
        String name2 = name();
        // The 43 is only an initial capacity guess for the fixed text and numbers; StringBuilder
        // grows if the name is longer.
        StringBuilder sb = new StringBuilder(name.length() + 43);
        sb.append("<");
        sb.append(name);
        sb.append('@');
        sb.append(Integer.toHexString(identityHashCode));
        sb.append(" number=");
        sb.append(i);
        sb.append(" name=");
        sb.append(name2);
        sb.append(">");
        return sb.toString();
    }

    /**
     * Any code other than 1 or 2, including 0 or a negative value, yields null.
     */
    public static BlockedReason forNumber(int i) {
        if (i == 1) {
            return BLOCKED_REASON_UNKNOWN;
        }
        if (i != 2) {
            return null;
        }
        return BLOCKED_REASON_BACKGROUND;
    }

    public static Predicate getVerifier() {
        return ValidCodeFilter2.INSTANCE;
    }
}
