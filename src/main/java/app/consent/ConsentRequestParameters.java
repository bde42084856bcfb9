/*
 * Holds the settings for a consent request: the under-age flag, a test device id and debug
 * settings. The Builder collects these through chained setters, and build() copies them into an
 * instance whose fields cannot change afterwards. The Builder's static accessors let the outer
 * constructor read the private builder fields.
 */
package app.consent;

import androidx.annotation.Nullable;

import app.dynamic.annotations.PublicApi;

import com.google.android.ump.ConsentDebugSettings;

public class ConsentRequestParameters {
    private final boolean underAgeTag;
    @Nullable
    private final String testDeviceId;
    @Nullable
    private final ConsentDebugSettings debugSettings;
    /**
     * The reserved fields are fixed at 0 or null on every instance, and no setter or getter
     * touches them.
     */
    private final int reservedFlags = 0;
    @Nullable
    private final String reservedName = null;
    @Nullable
    private final String reservedTag = null;

    @Nullable
    public ConsentDebugSettings getDebugSettings() {
        return this.debugSettings;
    }

    public boolean isUnderAgeTag() {
        return this.underAgeTag;
    }

    /**
     * Copies each builder value once, so later setter calls on the same Builder do not change an
     * instance that has already been built.
     */
    private ConsentRequestParameters(Builder builder) {
        this.underAgeTag = Builder.underAgeTagOf(builder);
        this.testDeviceId = Builder.testDeviceIdOf(builder);
        this.debugSettings = Builder.debugSettingsOf(builder);
    }

    @Nullable
    public final String getTestDeviceId() {
        return this.testDeviceId;
    }

    /**
     * Ignores the marker argument and delegates to the private constructor. build() passes null
     * for it, and this works because the marker is never read.
     */
    public ConsentRequestParameters(Builder builder, ConsentMarker consentMarker) {
        this(builder);
    }

    public static final class Builder {
        private boolean underAgeTag;
        @Nullable
        private String testDeviceId = null;

        /**
         * Static accessors that read the Builder's private fields for the outer constructor. They
         * return the current value, which is false or null if it was never set.
         */
        public static boolean underAgeTagOf(Builder builder) {
            return builder.underAgeTag;
        }

        public static String testDeviceIdOf(Builder builder) {
            return builder.testDeviceId;
        }

        public static ConsentDebugSettings debugSettingsOf(Builder builder) {
            return builder.debugSettings;
        }

        @Nullable
        private ConsentDebugSettings debugSettings = null;
        private int reservedFlags = 0;

        @PublicApi
        public final Builder setTestDeviceId(@Nullable String testDeviceId) {
            this.testDeviceId = testDeviceId;
            return this;
        }

        public final Builder setDebugSettings(@Nullable ConsentDebugSettings debugSettings) {
            this.debugSettings = debugSettings;
            return this;
        }

        public final Builder setUnderAgeTag(boolean underAgeTag) {
            this.underAgeTag = underAgeTag;
            return this;
        }

        /**
         * Each call creates a new instance from the Builder's current state. For example,
         * setUnderAgeTag(true).build() gives isUnderAgeTag() true, with a null test device id and
         * null debug settings.
         */
        public final ConsentRequestParameters build() {
            return new ConsentRequestParameters(this, null);
        }
    }
}
