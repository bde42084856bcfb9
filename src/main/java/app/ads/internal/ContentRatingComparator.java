package app.ads.internal;

import java.util.Comparator;

import ads.client.api.RequestConfiguration;

/**
 * Orders maximum ad content ratings by how strict they are, in the order of
 * RequestConfiguration.MAX_AD_CONTENT_RATING_VALUES (MA, T, PG, G): the strictest is the greatest,
 * and null or an unknown rating is below all of them, so AdRequestConverter's max is the
 * strictest rating given.
 */
public final class ContentRatingComparator implements Comparator<String> {
    public static final ContentRatingComparator INSTANCE = new ContentRatingComparator();

    private ContentRatingComparator() {
    }

    @Override
    public final int compare(String first, String second) {
        return Integer.compare(RequestConfiguration.MAX_AD_CONTENT_RATING_VALUES.indexOf(first),
                RequestConfiguration.MAX_AD_CONTENT_RATING_VALUES.indexOf(second));
    }
}
