package app.ads.internal;

/**
 * Accepts a number only when ResultLookup finds an entry for it.
 */
public final class ResultPresenceFilter implements Predicate {

	public static final Predicate INSTANCE = new ResultPresenceFilter();

	@Override
	public final boolean test(int number) {
		return ResultLookup.forNumber(number) != null;
	}

	private ResultPresenceFilter() {
	}
}
