/*
 * Singleton predicate that accepts an int code only when BlockedReason.forNumber maps it to a
 * value.
 */
package app.ads.internal;

public final class ValidCodeFilter2 implements Predicate {
    public static final Predicate INSTANCE = new ValidCodeFilter2();
    private ValidCodeFilter2() {}
    @Override
    public boolean test(int code) {
        return BlockedReason.forNumber(code) != null;
    }
}
