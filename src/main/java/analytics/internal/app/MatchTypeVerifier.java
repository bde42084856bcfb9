/*
 * Accepts an int exactly when MatchType.forNumber recognizes it, through one shared instance.
 */
package analytics.internal.app;

public final class MatchTypeVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new MatchTypeVerifier();

    @Override
    public final boolean isInRange(int i) {
        return MatchType.forNumber(i) != null;
    }

    private MatchTypeVerifier() {
    }
}
