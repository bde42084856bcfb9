package app.util.core;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.PublicApi;

/**
 * Tests a condition on items of some type.
 */
@PublicApi
public interface ItemFilter<T> {
	/**
	 * Checks if the condition is satisfied by the item.
	 * @param item Item to check
	 * @return True if the item satisfies the condition, false otherwise.
	 */
	@PublicApi
	boolean apply(@RecentlyNonNull T item);
}
