package analytics.internal.app;

public final class ValidTypeFilter implements IntFilter {
    public static final IntFilter INSTANCE = new ValidTypeFilter();

    private ValidTypeFilter() {
    }

    @Override
    public final boolean isValid(int number) {
        return EnumLookup.forNumber(number) != null;
    }
}
