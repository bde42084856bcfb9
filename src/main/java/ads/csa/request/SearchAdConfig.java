/*
 * Collects search-ad display settings in a Builder and turns them into a request. Each display
 * setter writes a string under a key into one Bundle, while the client id and per-class extras go
 * straight into a SessionRecord. build() registers that Bundle as publisher extras for
 * AdMobAdapter, then the SearchAdConfig constructor takes the SessionRecord back out and creates a
 * SearchAdRequest from it, which copies the client id at that moment. After building, the config's
 * getters only forward to that SearchAdRequest, so setClientId must come before build() to take
 * effect.
 */
package ads.csa.request;

import app.ads.internal.AdRequestConfig2;
import ads.mediation.listener.LifecycleCallbacks;
import ads.mediation.listener.core.AdLifecycleCallbacks;
import ads.mediation.listener.LegacyAdMarker;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class SearchAdConfig {
    /**
     * Created once in the constructor; every public query on this class forwards to it unchanged.
     */
    private final SearchAdRequest searchAdRequest;

    public SearchAdConfig(Builder builder, SearchAdLoader searchAdLoader) {
        // getSessionRecord returns the builder's own SessionRecord object, so the request sees
        // everything the builder recorded before this call.
        SessionRecord sessionRecord = Builder.getSessionRecord(builder);
        this.searchAdRequest = new SearchAdRequest(sessionRecord, null);
    }

    @RecentlyNullable
    public <T extends AdLifecycleCallbacks> Bundle getAdapterExtras(@RecentlyNonNull Class<T> cls) {
        // Reads back Bundles registered through Builder.addAdapterExtras, which the SessionRecord
        // passes to addCustomEventExtrasBundle; the annotation allows a null result.
        return this.searchAdRequest.getAdapterExtras(cls);
    }

    @RecentlyNullable
    public <T extends LifecycleCallbacks> Bundle getPublisherExtras(@RecentlyNonNull Class<T> cls) {
        // Queries the publisher route that Builder.addNetworkExtras and build() both write to;
        // build() registers the csa_ settings Bundle there under AdMobAdapter.class.
        return this.searchAdRequest.getPublisherExtras(cls);
    }

    public boolean isTestDevice(@RecentlyNonNull Context context) {
        return this.searchAdRequest.isTestDevice(context);
    }

    @RecentlyNonNull
    public String getClientId() {
        // Returns the id copied when this config was constructed; if setClientId was never called
        // on the builder, SessionRecord's clientId field is still null and that null comes back.
        return this.searchAdRequest.getClientId();
    }

    public final AdRequestConfig2 getRequestOptions() {
        return this.searchAdRequest.getRequestOptions();
    }

    public static final class Builder {
        /**
         * Collects the client id, custom events and per-class extras; the SearchAdConfig
         * constructor reads it directly through getSessionRecord.
         */
        private final SessionRecord requestBuilder = new SessionRecord();
        /**
         * Holds every csa_ setting as a string. A repeated key keeps only its last value, because
         * Bundle.putString replaces. None of it reaches the request until build() registers it.
         */
        private final Bundle extras = new Bundle();

        @RecentlyNonNull
        public Builder setAttributionSpacingBelow(int i) {
            // Integers are stored as decimal text with no range check:
            // setAttributionSpacingBelow(12) stores "12", and a negative value is kept as written,
            // so -4 becomes "-4".
            this.extras.putString("csa_attributionSpacingBelow", Integer.toString(i));
            return this;
        }

        @RecentlyNonNull
        public Builder addAdapterExtras(@RecentlyNonNull Class<? extends AdLifecycleCallbacks> cls, @RecentlyNonNull Bundle bundle) {
            // Adapter extras go to the SessionRecord's custom-event extras route, not into the
            // csa_ Bundle.
            this.requestBuilder.addAdapterExtras(cls, bundle);
            return this;
        }

        @RecentlyNonNull
        public Builder addCustomEvent(@RecentlyNonNull LegacyAdMarker legacyAdMarker) {
            // The marker object itself is handed on, and SearchAdRequest.getCustomEventExtras can
            // query it by class.
            this.requestBuilder.addCustomEvent(legacyAdMarker);
            return this;
        }

        @RecentlyNonNull
        public Builder addNetworkExtras(@RecentlyNonNull Class<? extends LifecycleCallbacks> cls, @RecentlyNonNull Bundle bundle) {
            // Despite its name, this goes through the SessionRecord's publisher-extras route, the
            // same route build() uses for the AdMobAdapter settings Bundle.
            this.requestBuilder.addPublisherExtras(cls, bundle);
            return this;
        }

        @RecentlyNonNull
        public SearchAdConfig build() {
            // the collected csa_ settings are handed over as AdMob adapter extras
            this.requestBuilder.addPublisherExtras(AdMobAdapter.class, this.extras);
            // Building again registers the same extras Bundle a second time and hands the same
            // SessionRecord, and so the same AdRequestBuilder4, to a new request.
            return new SearchAdConfig(this, null);
        }

        @RecentlyNonNull
        public Builder setAdTest(boolean z) {
            // Stores on/off text rather than true/false. setAdTest(true) makes true != z false, so
            // it stores "on"; setAdTest(false) stores "off".
            this.extras.putString("csa_adtest", true != z ? "off" : "on");
            return this;
        }

        @RecentlyNonNull
        public Builder setAdBorderSelectors(@RecentlyNonNull String str) {
            this.extras.putString("csa_adBorderSelectors", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setAdjustableLineHeight(int i) {
            this.extras.putString("csa_adjustableLineHeight", Integer.toString(i));
            return this;
        }

        @RecentlyNonNull
        public Builder setCustomAttribute(@RecentlyNonNull String str, @RecentlyNonNull String str2) {
            // The key is used exactly as given, with no csa_ prefix added.
            // setCustomAttribute("csa_width", "300") therefore overrides setWidth, or is
            // overridden by it, depending on call order.
            this.extras.putString(str, str2);
            return this;
        }

        @RecentlyNonNull
        public Builder setBorderSelections(@RecentlyNonNull String str) {
            this.extras.putString("csa_borderSelections", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setChannel(@RecentlyNonNull String str) {
            this.extras.putString("csa_channel", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setColorAdBorder(@RecentlyNonNull String str) {
            this.extras.putString("csa_colorAdBorder", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setColorAnnotation(@RecentlyNonNull String str) {
            this.extras.putString("csa_colorAnnotation", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setColorAdSeparator(@RecentlyNonNull String str) {
            this.extras.putString("csa_colorAdSeparator", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setColorAttribution(@RecentlyNonNull String str) {
            this.extras.putString("csa_colorAttribution", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setColorBackground(@RecentlyNonNull String str) {
            this.extras.putString("csa_colorBackground", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setColorDomainLink(@RecentlyNonNull String str) {
            this.extras.putString("csa_colorDomainLink", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setColorBorder(@RecentlyNonNull String str) {
            this.extras.putString("csa_colorBorder", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setColorText(@RecentlyNonNull String str) {
            this.extras.putString("csa_colorText", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setFontFamilyAttribution(@RecentlyNonNull String str) {
            this.extras.putString("csa_fontFamilyAttribution", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setWidth(int i) {
            this.extras.putString("csa_width", Integer.toString(i));
            return this;
        }

        @RecentlyNonNull
        public Builder setColorTitleLink(@RecentlyNonNull String str) {
            this.extras.putString("csa_colorTitleLink", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setDetailedAttribution(boolean z) {
            // Booleans are stored as the text "true" or "false", unlike the on/off values of
            // setAdTest.
            this.extras.putString("csa_detailedAttribution", Boolean.toString(z));
            return this;
        }

        @RecentlyNonNull
        public Builder setFontFamily(@RecentlyNonNull String str) {
            this.extras.putString("csa_fontFamily", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setFontSizeAttribution(int i) {
            this.extras.putString("csa_fontSizeAttribution", Integer.toString(i));
            return this;
        }

        @RecentlyNonNull
        public Builder setFontSizeAnnotation(int i) {
            this.extras.putString("csa_fontSizeAnnotation", Integer.toString(i));
            return this;
        }

        @RecentlyNonNull
        public Builder setFontSizeDescription(int i) {
            this.extras.putString("csa_fontSizeDescription", Integer.toString(i));
            return this;
        }

        @RecentlyNonNull
        public Builder setFontSizeTitle(int i) {
            this.extras.putString("csa_fontSizeTitle", Integer.toString(i));
            return this;
        }

        @RecentlyNonNull
        public Builder setFontSizeDomainLink(int i) {
            this.extras.putString("csa_fontSizeDomainLink", Integer.toString(i));
            return this;
        }

        @RecentlyNonNull
        public Builder setLanguage(@RecentlyNonNull String str) {
            // The language goes under the short key csa_hl, not a key built from the method name.
            this.extras.putString("csa_hl", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setClickToCall(boolean z) {
            this.extras.putString("csa_clickToCall", Boolean.toString(z));
            return this;
        }

        @RecentlyNonNull
        public Builder setAdPage(int i) {
            this.extras.putString("csa_adPage", Integer.toString(i));
            return this;
        }

        @RecentlyNonNull
        public Builder setSiteLinks(boolean z) {
            this.extras.putString("csa_siteLinks", Boolean.toString(z));
            return this;
        }

        @RecentlyNonNull
        public Builder setLocation(boolean z) {
            this.extras.putString("csa_location", Boolean.toString(z));
            return this;
        }

        @RecentlyNonNull
        public Builder setPlusOnes(boolean z) {
            this.extras.putString("csa_plusOnes", Boolean.toString(z));
            return this;
        }

        @RecentlyNonNull
        public Builder setSellerRatings(boolean z) {
            this.extras.putString("csa_sellerRatings", Boolean.toString(z));
            return this;
        }

        @RecentlyNonNull
        public Builder setTitleBold(boolean z) {
            this.extras.putString("csa_titleBold", Boolean.toString(z));
            return this;
        }

        /**
         * setTitleUnderline(true) stores "false" under csa_noTitleUnderline, and false stores
         * "true".
         */
        @RecentlyNonNull
        public Builder setTitleUnderline(boolean z) {
            // stored inverted, since the key describes the absence of the underline
            this.extras.putString("csa_noTitleUnderline", Boolean.toString(!z));
            return this;
        }

        @RecentlyNonNull
        public Builder setFontSizeLocation(int i) {
            this.extras.putString("csa_fontSizeLocation", Integer.toString(i));
            return this;
        }

        @RecentlyNonNull
        public Builder setColorLocation(@RecentlyNonNull String str) {
            this.extras.putString("csa_colorLocation", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setLongerHeadlines(boolean z) {
            this.extras.putString("csa_longerHeadlines", Boolean.toString(z));
            return this;
        }

        @RecentlyNonNull
        public Builder setNumber(int i) {
            this.extras.putString("csa_number", Integer.toString(i));
            return this;
        }

        @RecentlyNonNull
        public Builder setStyleId(@RecentlyNonNull String str) {
            this.extras.putString("csa_styleId", str);
            return this;
        }

        @RecentlyNonNull
        public Builder setClientId(@RecentlyNonNull String str) {
            // Stored in the SessionRecord rather than the csa_ Bundle; a null passed here is kept
            // and later comes back from getClientId.
            this.requestBuilder.setClientId(str);
            return this;
        }

        @RecentlyNonNull
        public Builder setVerticalSpacing(int i) {
            this.extras.putString("csa_verticalSpacing", Integer.toString(i));
            return this;
        }

        /**
         * Static accessor that lets the SearchAdConfig constructor reach the private
         * SessionRecord. It returns the builder's live object, so later builder calls also change
         * what later builds see.
         */
        public static SessionRecord getSessionRecord(Builder builder) {
            return builder.requestBuilder;
        }
    }
}
