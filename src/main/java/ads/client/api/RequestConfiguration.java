/*
 * Holds ad request settings (child-directed and under-age tags, a maximum content rating and test
 * device IDs) as a value made through the nested Builder. Builder setters check each input; a
 * rejected value is logged through Logger3 and the prior value is kept, so build() only carries
 * checked values or defaults. toBuilder() feeds stored values back through those setters so a
 * configuration can be copied and edited field by field. Getters hand out a copy of the device
 * list and report an unset rating as an empty string.
 */
package ads.client.api;

import app.ads.internal.Logger3;

import androidx.annotation.RecentlyNonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

public class RequestConfiguration {
    /**
     * Both tags share one encoding, -1 unspecified, 0 false and 1 true, and the builder setters
     * accept only these three.
     */
    public static final int TAG_FOR_CHILD_FALSE = 0;
    public static final int TAG_FOR_UNDER_AGE_FALSE = 0;
    public static final int TAG_FOR_UNDER_AGE_UNSPECIFIED = -1;
    public static final int TAG_FOR_CHILD_TRUE = 1;
    public static final int TAG_FOR_UNDER_AGE_TRUE = 1;
    public static final int TAG_FOR_CHILD_UNSPECIFIED = -1;
    @RecentlyNonNull
    public static final String MAX_AD_CONTENT_RATING_UNSPECIFIED = "";
    @RecentlyNonNull
    public static final String MAX_AD_CONTENT_RATING_G = "G";
    @RecentlyNonNull
    public static final String MAX_AD_CONTENT_RATING_T = "T";
    @RecentlyNonNull
    public static final String MAX_AD_CONTENT_RATING_PG = "PG";
    @RecentlyNonNull
    public static final String MAX_AD_CONTENT_RATING_MA = "MA";
    /**
     * Fixed-size list from Arrays.asList; setMaxAdContentRating compares against the four
     * constants directly, not against this list.
     */
    @RecentlyNonNull
    public static final List<String> MAX_AD_CONTENT_RATING_VALUES = Arrays.asList(MAX_AD_CONTENT_RATING_MA, MAX_AD_CONTENT_RATING_T, MAX_AD_CONTENT_RATING_PG, MAX_AD_CONTENT_RATING_G);
    @Nullable
    private final String maxAdContentRating;
    private final List<String> testDeviceIds;
    private final int childDirectedTag;
    private final int underAgeTag;

    @Retention(RetentionPolicy.SOURCE)
    public @interface MaxAdContentRatingValue {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface UnderAgeTagValue {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChildDirectedTagValue {}

    public static class Builder {
        /**
         * Both tags start at -1, so a builder whose tag setters are never called yields
         * unspecified tags.
         */
        private int childDirectedTag = -1;
        private int underAgeTag = -1;
        @Nullable
        private String maxAdContentRating = null;
        /**
         * Owned by the builder; setTestDeviceIds replaces its contents and build() copies it out.
         */
        private final List<String> testDeviceIds = new ArrayList<String>();

        @RecentlyNonNull
        public RequestConfiguration build() {
            // A copy of the builder's list is passed, so later changes to this builder do not
            // reach the built configuration.
            return new RequestConfiguration(childDirectedTag, underAgeTag, maxAdContentRating, new ArrayList<String>(testDeviceIds), null);
        }

        @RecentlyNonNull
        public Builder setMaxAdContentRating(@Nullable String str) {
            // Null and empty input both clear the rating; any other string that is not one of the
            // four constants, such as "R" or lowercase "pg", is logged and leaves the current
            // value unchanged.
            if (str == null || "".equals(str)) {
                maxAdContentRating = null;
            } else if (MAX_AD_CONTENT_RATING_G.equals(str) || MAX_AD_CONTENT_RATING_PG.equals(str) || MAX_AD_CONTENT_RATING_T.equals(str) || MAX_AD_CONTENT_RATING_MA.equals(str)) {
                maxAdContentRating = str;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("Invalid value passed to setMaxAdContentRating: ");
                sb.append(str);
                Logger3.warn(sb.toString());
            }
            return this;
        }

        @RecentlyNonNull
        public Builder setTagForChildDirectedTreatment(int i) {
            // Only -1, 0 and 1 are stored; passing 2, for example, logs a warning and keeps the
            // tag set before, -1 if none was.
            if (i == -1 || i == 0 || i == 1) {
                childDirectedTag = i;
            } else {
                StringBuilder sb = new StringBuilder(68);
                sb.append("Invalid value passed to setTagForChildDirectedTreatment: ");
                sb.append(i);
                Logger3.warn(sb.toString());
            }
            return this;
        }

        @RecentlyNonNull
        public Builder setTagForUnderAgeOfConsent(int i) {
            if (i == -1 || i == 0 || i == 1) {
                underAgeTag = i;
            } else {
                StringBuilder sb = new StringBuilder(63);
                sb.append("Invalid value passed to setTagForUnderAgeOfConsent: ");
                sb.append(i);
                Logger3.warn(sb.toString());
            }
            return this;
        }

        @RecentlyNonNull
        public Builder setTestDeviceIds(@Nullable List<String> list) {
            // Clearing first means a null list empties the IDs instead of keeping old ones; the
            // elements of the given list are copied in, not the list itself.
            testDeviceIds.clear();
            if (list != null) {
                testDeviceIds.addAll(list);
            }
            return this;
        }
    }

    @RecentlyNonNull
    public List<String> getTestDeviceIds() {
        // A fresh copy each call, so callers cannot change this configuration's list.
        return new ArrayList<String>(testDeviceIds);
    }

    @RecentlyNonNull
    public Builder toBuilder() {
        // Values pass through the checking setters, so any out-of-range value given to the public
        // constructor is dropped with a warning and the builder keeps its default.
        Builder builder = new Builder();
        builder.setTagForChildDirectedTreatment(childDirectedTag);
        builder.setTagForUnderAgeOfConsent(underAgeTag);
        builder.setMaxAdContentRating(maxAdContentRating);
        builder.setTestDeviceIds(testDeviceIds);
        return builder;
    }

    /**
     * Keeps the list reference as given; build() passes a new copy, so instances made by the
     * builder own their list.
     */
    public RequestConfiguration(final int n, final int n2, @Nullable final String s, final List list, final AdAttributes adAttributes) {
        childDirectedTag = n;
        underAgeTag = n2;
        maxAdContentRating = s;
        testDeviceIds = list;
    }

    @RecentlyNonNull
    public String getMaxAdContentRating() {
        final String maxAdContentRating = this.maxAdContentRating;
        if (maxAdContentRating == null) {
            return "";
        }
        return maxAdContentRating;
    }

    public int getTagForChildDirectedTreatment() {
        return childDirectedTag;
    }

    public int getTagForUnderAgeOfConsent() {
        return underAgeTag;
    }
}
