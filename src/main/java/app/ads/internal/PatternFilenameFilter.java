/*
 * Accepts file names that fully match a regular expression, ignoring the parent directory.
 */
package app.ads.internal;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Objects;
import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class PatternFilenameFilter implements FilenameFilter {

    private final Pattern pattern;

    @Override
    public final boolean accept(@NullableDecl File parent, String name) {
        // matches() requires the whole name to fit the pattern, so "a.txt.bak" fails a pattern of
        // ".*\.txt".
        return this.pattern.matcher(name).matches();
    }

    public PatternFilenameFilter(Pattern pattern) {
        // A null pattern fails here at construction rather than at the first accept call.
        Objects.requireNonNull(pattern);
        this.pattern = pattern;
    }
}
