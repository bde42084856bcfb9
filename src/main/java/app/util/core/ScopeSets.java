package app.util.core;

import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import app.client.events.Preconditions3;
import app.dynamic.annotations.PublicApi;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** Utilities for converting Scope(Strings) to a Set&lt;Scope&gt; and back again. */
@PublicApi
public final class ScopeSets {
	private ScopeSets() {}

	/** Parses a collection of scope strings into a structured Set of scopes. */
	@PublicApi
	@RecentlyNonNull
	public static Set<Scope> parseScopes(@RecentlyNonNull Collection<String> scopeStrings) {
		Preconditions3.checkNotNull(scopeStrings, "scopeStrings can't be null.");
		return parseScopeArray(scopeStrings.toArray(new String[scopeStrings.size()]));
	}

	/**
	 * Parses scope strings into a structured Set of scopes.
	 */
	@PublicApi
	@RecentlyNonNull
	public static Set<Scope> parseScopeArray(@RecentlyNonNull String...scopeStrings) {
		Preconditions3.checkNotNull(scopeStrings, "scopeStrings can't be null.");
		// Duplicates collapse to one entry through Scope equality, and the set has no defined
		// order.
		Set<Scope> scopes = new HashSet<>(scopeStrings.length);
		for (String scopeString : scopeStrings) {
			// Drop empty strings
			if (!TextUtils.isEmpty(scopeString)) {
				scopes.add(new Scope(scopeString));
			}
		}
		return scopes;
	}

	/** Converts a set of Scope objects into their String representation. */
	@PublicApi
	@RecentlyNonNull
	public static String[] toScopeStrings(@RecentlyNonNull Set<Scope> scopes) {
		Preconditions3.checkNotNull(scopes, "scopes can't be null.");
		// Output order follows the set's iteration order, so it need not match any input order.
		return toScopeStringArray(scopes.toArray(new Scope[scopes.size()]));
	}

	/** Converts an array of Scope objects into their String representation. */
	@PublicApi
	@RecentlyNonNull
	public static String[] toScopeStringArray(@RecentlyNonNull Scope[] scopes) {
		Preconditions3.checkNotNull(scopes, "scopes can't be null.");
		String[] scopeStrings = new String[scopes.length];
		for (int i = 0; i < scopes.length; i++) {
			// A null element in the array throws NullPointerException here.
			scopeStrings[i] = scopes[i].getScopeUri();
		}
		return scopeStrings;
	}
}
