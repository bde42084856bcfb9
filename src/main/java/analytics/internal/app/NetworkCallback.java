package analytics.internal.app;

/** The EnumVerifier of ComparisonOperator (named NetworkCallback where ComparisonOperator uses it). */
public final class NetworkCallback implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new NetworkCallback();

    @Override
    public final boolean isInRange(int i) {
        return ComparisonOperator.forNumber(i) != null;
    }

    private NetworkCallback() {
    }
}
