package app.ads.internal;

public final class CharMatchingIterator extends StringSplitIterator {
    public final ContentHolder matcherHolder;

    public CharMatchingIterator(
            final ContentHolder matcher,
            final SplitterBase splitter,
            final CharSequence sequence
    ) {
        super(splitter, sequence);
        this.matcherHolder = matcher;
    }

    @Override
    public final int indexOfSeparator(final int start) {
        final CharMatcher matcher;
        matcher = matcherHolder.value;
        final CharSequence seq;
        seq = toSplit;
        final int size;
        size = seq.length();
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
