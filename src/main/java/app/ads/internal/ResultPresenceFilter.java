package app.ads.internal;

/**
 * Accepts a number only when the field-type verifier knows it.
 */
public final class ResultPresenceFilter implements Predicate {

	public static final Predicate INSTANCE = new ResultPresenceFilter();

	@Override
	public final boolean test(int number) {
		return FieldTypes.verifier().test(number);
	}

	private ResultPresenceFilter() {
	}
}
