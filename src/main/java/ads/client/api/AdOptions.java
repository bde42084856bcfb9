/*
 * Holds three fixed video ad flags: custom controls requested, click-to-expand and start muted.
 * They are copied either from a Builder, through its static getters, or from three boolean fields
 * of a zzady object. The Builder's setters return the same Builder for chaining, and build()
 * snapshots its current values, so setter calls made after build() don't change an AdOptions
 * already built.
 */
package ads.client.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.zzady;

public final class AdOptions {
    /**
     * Set once in a constructor and never changed afterwards.
     */
    private final boolean customControlsRequested;
    private final boolean clickToExpand;
    private final boolean startMuted;

    public AdOptions(Builder builder, k60Provider k60Provider) {
        customControlsRequested = Builder.getCustomControlsRequested(builder);
        clickToExpand = Builder.getClickToExpand(builder);
        startMuted = Builder.getStartMuted(builder);
    }

    public AdOptions(zzady zzady) {
        this.customControlsRequested = zzady.OooooOo;
        this.clickToExpand = zzady.Oooooo0;
        this.startMuted = zzady.Oooooo;
    }

    public boolean isStartMuted() {
        return this.startMuted;
    }

    public boolean isClickToExpandEnabled() {
        return this.clickToExpand;
    }

    public boolean isCustomControlsRequested() {
        return this.customControlsRequested;
    }

    public final static class Builder {
        /**
         * Defaults: an untouched Builder requests custom controls, with click-to-expand and start
         * muted both off.
         */
        private boolean customControlsRequested = true;
        private boolean clickToExpand = false;
        private boolean startMuted = false;

        public Builder() {
        }

        @RecentlyNonNull
        public AdOptions build() {
            // Passes this Builder to the constructor, which copies its fields at once.
            return new AdOptions(this, null);
        }

        public static boolean getClickToExpand(Builder builder) {
            return builder.clickToExpand;
        }

        public static boolean getCustomControlsRequested(Builder builder) {
            return builder.customControlsRequested;
        }

        public static boolean getStartMuted(Builder builder) {
            return builder.startMuted;
        }

        @RecentlyNonNull
        public Builder setClickToExpand(boolean z) {
            clickToExpand = z;
            return this;
        }

        @RecentlyNonNull
        public Builder setStartMuted(boolean z) {
            startMuted = z;
            return this;
        }

        @RecentlyNonNull
        public Builder setCustomControlsRequested(boolean z) {
            customControlsRequested = z;
            return this;
        }
    }
}
