/*
 * Finds the first substring that matches a regular expression read from configuration under
 * MATCH_PATTERN. The pattern is compiled once, in the constructor.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class PatternMatcher
{
	private final Pattern pattern;

	@VisibleForTesting
	public PatternMatcher()
	{
		Pattern compile;
		try
		{
			compile = Pattern.compile(ConfigManager.getInstance().get(SignalKeyConstants.MATCH_PATTERN));
		}
		catch (PatternSyntaxException ignored)
		{
			// With an invalid pattern, extractMatch returns null for every input.
			compile = null;
		}
		this.pattern = compile;
	}

	@Nullable
	public final String extractMatch(@Nullable String str)
	{
		Pattern pattern = this.pattern;
		if (pattern == null || str == null)
		{
			return null;
		}

		Matcher matcher = pattern.matcher(str);

		if (!matcher.find())
		{
			return null;
		}

		// Returns the whole first match. For example, the pattern \d+ on "ab12cd34" yields "12".
		return matcher.group();
	}
}
