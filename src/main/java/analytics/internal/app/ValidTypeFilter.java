/*
 * Singleton verifier that accepts a number only when EnumLookup.forNumber returns a non-null
 * constant for it.
 */
package analytics.internal.app;

public final class ValidTypeFilter implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new ValidTypeFilter();

    private ValidTypeFilter() {
    }

    @Override
    public final boolean isInRange(int number) {
        return EnumLookup.forNumber(number) != null;
    }
}
