/*
 * SearchAdConfig builds this from a Builder's SessionRecord, and it keeps two pieces of state: a
 * client id captured once, and an AdRequestConfig2 built over the SessionRecord's
 * AdRequestBuilder4. Every live query goes to that AdRequestConfig2. The deprecated content-url,
 * label and legacy code getters return fixed null or 0 values without consulting either field.
 */
package ads.csa.request;

import app.ads.internal.AdRequestConfig2;
import ads.mediation.listener.LifecycleCallbacks;
import ads.mediation.listener.core.AdLifecycleCallbacks;
import ads.mediation.listener.LegacyAdMarker;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Holds a client id and an AdRequestConfig2. Extras, location and test-device queries are all delegated
 * to that AdRequestConfig2.
 */
@Deprecated
public final class SearchAdRequest {
    public static final int CODE_ONE_A = 1;
    public static final int CODE_ZERO_A = 0;
    public static final int CODE_ONE_B = 1;
    public static final int CODE_THREE_A = 3;
    public static final int CODE_TWO_A = 2;
    @RecentlyNonNull
    public static final String TEST_DEVICE_ID = "B3EEABB8EE11C2BE770B684D95219ECB";
    public static final int CODE_ZERO_B = 0;
    public static final int CODE_TWO_B = 2;
    public static final int CODE_THREE_B = 3;
    public static final int CODE_ZERO_C = 0;
    public static final int CODE_TWO_C = 2;
    public static final int CODE_ONE_C = 1;

    /**
     * Set once from SessionRecord.getClientId and never reassigned; it is null if no client id was
     * set.
     */
    private final String clientId;
    /**
     * Marked because this request hands itself to AdRequestConfig2 before its constructor returns.
     */
    @NotOnlyInitialized
    private final AdRequestConfig2 adPosition;

    /**
     * The client id is copied before AdRequestConfig2 receives this, so it is already set by then.
     * setClientId calls made on the SessionRecord afterwards do not reach this request. The
     * listener argument is never stored.
     */
    public SearchAdRequest(SessionRecord sessionRecord, SearchAdListener searchAdListener) {
        this.clientId = SessionRecord.getClientId(sessionRecord);
        this.adPosition = new AdRequestConfig2(SessionRecord.getSettings(sessionRecord), this);
    }

    @RecentlyNullable
    public <T extends AdLifecycleCallbacks> Bundle getAdapterExtras(@RecentlyNonNull Class<T> cls) {
        // Answers for Bundles that SessionRecord stored via addCustomEventExtrasBundle, looked up
        // through getAdapterBundle.
        return this.adPosition.getAdapterBundle(cls);
    }

    @RecentlyNonNull
    public Location getLocation() {
        return this.adPosition.getLocation();
    }

    @RecentlyNullable
    @Deprecated
    public <T extends LegacyAdMarker> T getCustomEventExtras(@RecentlyNonNull Class<T> cls) {
        // Returns a marker object typed by class rather than a Bundle; it pairs with
        // SessionRecord.addCustomEvent, which calls addMediationExtras.
        return this.adPosition.getNetworkExtra(cls);
    }

    @RecentlyNullable
    public <T extends LifecycleCallbacks> Bundle getPublisherExtras(@RecentlyNonNull Class<T> cls) {
        // Pairs with SessionRecord.addPublisherExtras, which feeds addNetworkExtrasBundle;
        // SearchAdConfig.Builder.build() registers its csa_ Bundle on that route under
        // AdMobAdapter.
        return this.adPosition.getNetworkExtrasBundle(cls);
    }

    public boolean isTestDevice(@RecentlyNonNull Context context) {
        return this.adPosition.isTestDevice(context);
    }

    @RecentlyNullable
    @Deprecated
    public String getContentUrl() {
        return null;
    }

    @Deprecated
    public int getLegacyCodeA() {
        // Like the other deprecated legacy getters, always returns 0 no matter how the request was
        // built, so it reflects none of the builder's settings.
        return 0;
    }

    @Deprecated
    public int getLegacyCodeB() {
        return 0;
    }

    @Deprecated
    public int getLegacyCodeC() {
        return 0;
    }

    @Deprecated
    public int getLegacyCodeD() {
        return 0;
    }

    @Deprecated
    public int getLegacyCodeE() {
        return 0;
    }

    @Deprecated
    public int getLegacyCodeF() {
        return 0;
    }

    @Deprecated
    public int getLegacyCodeG() {
        return 0;
    }

    @Deprecated
    public int getLegacyCodeH() {
        return 0;
    }

    @Deprecated
    public int getLegacyCodeI() {
        return 0;
    }

    @RecentlyNullable
    @Deprecated
    public String getLegacyLabel() {
        return null;
    }

    @Deprecated
    public int getLegacyCodeJ() {
        return 0;
    }

    @Deprecated
    public int getLegacyCodeK() {
        return 0;
    }

    @RecentlyNonNull
    public String getClientId() {
        // Returns the value captured at construction, so it can differ from the SessionRecord's
        // current clientId.
        return this.clientId;
    }

    /**
     * Hands out the held AdRequestConfig2 itself, not a copy.
     */
    public final AdRequestConfig2 getRequestOptions() {
        return this.adPosition;
    }
}
