/*
 * Token iterator that splits a sequence at single characters accepted by the held CharMatcher.
 * separatorStart scans forward for the next matching character, and separatorEnd sets the
 * separator's end one past it, so each separator spans exactly one character.
 */
package app.ads.internal;

public final class CharMatchingIterator extends TokenIterator {
    public final MatcherHolder matcherHolder;

    public CharMatchingIterator(
            final MatcherHolder matcher,
            final Splitter splitter,
            final CharSequence sequence
    ) {
        super(splitter, sequence);
        this.matcherHolder = matcher;
    }

    @Override
    public final int separatorStart(final int start) {
        final CharMatcher matcher;
        matcher = matcherHolder.value;
        final CharSequence seq;
        seq = toSplit;
        final int size;
        size = seq.length();
        // Start may equal the length, and then the loop does not run and -1 is returned; for "a,b"
        // with a comma matcher, start 0 gives 1 and start 2 gives -1.
        IndexChecker.checkPositionIndex(start, size, "index");
        for (int i = start; i < size; i++) {
            if (matcher.matches(seq.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int separatorEnd(final int start) {
        return start + 1;
    }
}
