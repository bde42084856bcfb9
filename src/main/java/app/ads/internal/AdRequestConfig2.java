package app.ads.internal;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ads.client.api.RequestConfiguration;
import ads.csa.request.SearchAdRequest;
import ads.mediation.listener.AdComponent;
import ads.mediation.listener.LegacyAdMarker;
import ads.mediation.listener.core.AdLifecycleCallbacks;
import ads.request.AdInfo;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Snapshot of the parameters collected by {@link AdRequestBuilder4}.
 */
public final class AdRequestConfig2 {

    private final Date birthday;
    private final String contentUrl;
    private final List<String> neighboringContentUrls;
    private final int gender;
    private final Set<String> keywords;
    private final Location location;
    private final Bundle adapterBundles;
    private final Map<Class<? extends LegacyAdMarker>, LegacyAdMarker> networkExtras;
    private final String requestAgent;
    private final String mediationId;

    @Nullable
    @NotOnlyInitialized
    private final SearchAdRequest contentInfo;
    private final int childDirectedFlag;
    private final Set<String> testDeviceIds;
    private final Bundle customTargeting;
    private final Set<String> contentKeywords;
    private final int requestTimeout;

    private final boolean childDirected;

    private final AdInfo adapterExtras;

    /**
     * Copies references, not contents. The sets and the extras map are wrapped read-only but
     * remain views of the builder's collections, and the bundles and URL list are shared directly,
     * so later builder changes are visible here.
     */
    public AdRequestConfig2(AdRequestBuilder4 builder, @Nullable SearchAdRequest searchAdRequest) {
        this.birthday = AdRequestBuilder4.getBirthday(builder);
        this.contentUrl = AdRequestBuilder4.getContentUrl(builder);
        this.neighboringContentUrls = AdRequestBuilder4.getNeighboringContentUrls(builder);
        this.gender = AdRequestBuilder4.getGender(builder);
        this.keywords = Collections.unmodifiableSet(AdRequestBuilder4.getKeywords(builder));
        this.location = AdRequestBuilder4.getLocation(builder);
        this.adapterBundles = AdRequestBuilder4.getAdapterBundles(builder);
        this.networkExtras = Collections.unmodifiableMap(AdRequestBuilder4.getNetworkExtras(builder));
        this.requestAgent = AdRequestBuilder4.getRequestAgent(builder);
        this.mediationId = AdRequestBuilder4.getMediationId(builder);
        this.contentInfo = searchAdRequest;
        this.childDirectedFlag = AdRequestBuilder4.getChildDirectedFlag(builder);
        this.testDeviceIds = Collections.unmodifiableSet(AdRequestBuilder4.getTestDeviceIds(builder));
        this.customTargeting = AdRequestBuilder4.getCustomTargeting(builder);
        this.contentKeywords = Collections.unmodifiableSet(AdRequestBuilder4.getContentKeywords(builder));
        this.childDirected = AdRequestBuilder4.isChildDirected(builder);
        this.adapterExtras = AdRequestBuilder4.getAdapterExtras(builder);
        this.requestTimeout = AdRequestBuilder4.getRequestTimeout(builder);
    }

    /** Get an adapter bundle for a particular event class. */
    @Nullable
    public final Bundle getAdapterBundle(Class<? extends AdLifecycleCallbacks> adapterClass) {
        // Uses the same CustomEventAdapter key that AdRequestBuilder4.addCustomEventExtrasBundle
        // nests under. The result is null when no custom event extras were added at all, or none
        // for this class.
        Bundle eventsExtras =
                this.adapterBundles.getBundle("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter");
        if (eventsExtras != null) {
            return eventsExtras.getBundle(adapterClass.getName());
        }
        return null;
    }

    /**
     * Returns a copy of the list of neighboring content URLs.
     */
    public final List<String> getNeighboringContentUrls() {
        // Returns a copy because the field is the builder's own list; callers cannot change the
        // request through the result.
        return new ArrayList<>(neighboringContentUrls);
    }

    /**
     * Gets any mediation extras previously added to this request.
     *
     * @see AdRequestBuilder4#addMediationExtras(LegacyAdMarker)
     */
    @Deprecated
    @Nullable
    public final <T extends LegacyAdMarker> T getNetworkExtra(Class<T> networkExtraClass) {
        // The map is keyed by each extras object's runtime class, so a hit is an instance of
        // networkExtraClass. A superclass or interface key finds nothing and returns null.
        return (T) this.networkExtras.get(networkExtraClass);
    }

    /** Returns the {@link Bundle} for a specific adapter. */
    @Nullable
    public final Bundle getNetworkExtrasBundle(Class<? extends AdComponent> adapterClass) {
        // Null when no bundle was added for this class name, or when null was stored for it.
        return this.adapterBundles.getBundle(adapterClass.getName());
    }

    /**
     * Indicates whether this device's hashed ID is among the test device IDs of this request or of
     * the global request configuration.
     *
     * @param context is an Android context.
     */
    public final boolean isTestDevice(Context context) {
        // Either list matching is enough: first this request's IDs, then the global
        // configuration's IDs. Both are compared against the hashed Android ID.
        RequestConfiguration config = AdsManager.getInstance().getRequestConfiguration();
        SharedServices.getClientInfo();
        String testHashedId = AdUtils.getHashedAndroidId(context);
        return testDeviceIds.contains(testHashedId)
                || config.getTestDeviceIds().contains(testHashedId);
    }

    /** Get the birthday previously passed to this builder. */
    @Deprecated
    public final Date getBirthday() {
        return this.birthday;
    }

    /** Get the publisher ID previously passed to this builder. */
    public final String getContentUrl() {
        return this.contentUrl;
    }

    /** Returns the gender to be reported for this request. */
    @Deprecated
    public final int getChildDirectedFlag() {
        return this.gender;
    }

    /** Get the location previously passed to this builder. */
    public final Location getLocation() {
        return this.location;
    }

    /** Get the keywords previously passed to this builder. */
    public final Set<String> getKeywords() {
        // Read-only view; calling add or remove throws UnsupportedOperationException.
        return this.keywords;
    }

    /**
     * Gets the request agent previously passed to {@link AdRequestBuilder4#setRequestAgent(String)}.
     */
    public final String getRequestAgent() {
        return this.requestAgent;
    }

    /**
     * Gets the mediation ID previously passed to {@link AdRequestBuilder4#setMediationId(String)}.
     */
    public final String getMediationId() {
        return this.mediationId;
    }

    /** Returns the {@link SearchAdRequest} previously set. */
    @Nullable
    public final SearchAdRequest getContentInfo() {
        return this.contentInfo;
    }

    /** Get all network extras previously added to this request. */
    public final Map<Class<? extends LegacyAdMarker>, LegacyAdMarker> getNetworkExtras() {
        // Read-only view of the builder's map, so entries added later through the builder still
        // appear here.
        return networkExtras;
    }

    /** Returns the bundle holding the network extras bundles, keyed by adapter class name. */
    public final Bundle getAdapterBundles() {
        // This is the builder's Bundle itself. Writing to it changes the extras returned by the
        // lookups above.
        return this.adapterBundles;
    }

    /** Returns the child-directed flag: 1, 0, or -1 if it was never set. */
    public final int getGenderValue() {
        return childDirectedFlag;
    }

    /**
     * Returns the content keywords previously added to this request.
     */
    public final Set<String> getContentKeywords() {
        return this.contentKeywords;
    }

    /**
     * Returns the custom targeting values for an ad request.
     */
    public final Bundle getCustomTargeting() {
        // The builder's own Bundle, not a copy; changes through either object are visible to both.
        return this.customTargeting;
    }

    /**
     * Returns the value previously passed to {@link AdRequestBuilder4#setChildDirected(boolean)}.
     */
    @Deprecated
    public final boolean isChildDirected() {
        return this.childDirected;
    }

    /** Returns the request timeout. */
    public final int getRequestTimeout() {
        return this.requestTimeout;
    }

    /** Gets the adapter extras previously added to this request. */
    @Nullable
    public final AdInfo getAdapterExtras() {
        return this.adapterExtras;
    }
}
