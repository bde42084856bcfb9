/*
 * Holds one static method that throws an IllegalStateException for any input, so no call through
 * it can go on to set up world-readable preferences.
 */
package app.util.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.RecentlyNonNull;

import app.dynamic.annotations.PublicApi;

/**
 * Rejects the use of world-readable {@link android.content.SharedPreferences}.
 */
@PublicApi
public class WorldReadablePrefs {

	/**
	 * The private constructor blocks instantiation; only the static method is meant for use.
	 */
	private WorldReadablePrefs() {}

	/** Always throws {@link IllegalStateException}. */
	@PublicApi
	@Deprecated
	public static void rejectWorldReadablePrefs(
			@RecentlyNonNull Context context,
			@RecentlyNonNull SharedPreferences.Editor editor,
			@RecentlyNonNull String name) {
		throw new IllegalStateException("world-readable shared preferences should only be used by apk");
	}
}
