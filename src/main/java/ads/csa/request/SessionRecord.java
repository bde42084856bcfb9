/*
 * Mutable holder that SearchAdConfig.Builder fills: extras and custom events go straight into one
 * AdRequestBuilder4, and a client id is kept alongside it. The static getters let SearchAdRequest
 * read both when it is constructed.
 */
package ads.csa.request;

import app.ads.internal.AdRequestBuilder4;
import ads.mediation.listener.LifecycleCallbacks;
import ads.mediation.listener.core.AdLifecycleCallbacks;
import ads.mediation.listener.LegacyAdMarker;

import android.os.Bundle;

public final class SessionRecord {
    /**
     * Created with the record and never replaced, so every add call and every request built from
     * this record use the same AdRequestBuilder4.
     */
    private final AdRequestBuilder4 settings = new AdRequestBuilder4();
    /**
     * Null until setClientId is called; each later call replaces the value.
     */
    private String clientId;

    public final SessionRecord addCustomEvent(LegacyAdMarker legacyAdMarker) {
        settings.addMediationExtras(legacyAdMarker);
        return this;
    }

    public final SessionRecord addPublisherExtras(Class<? extends LifecycleCallbacks> cls, Bundle bundle) {
        this.settings.addNetworkExtrasBundle(cls, bundle);
        return this;
    }

    public final SessionRecord addAdapterExtras(Class<? extends AdLifecycleCallbacks> cls, Bundle bundle) {
        this.settings.addCustomEventExtrasBundle(cls, bundle);
        return this;
    }

    public static AdRequestBuilder4 getSettings(SessionRecord sessionRecord) {
        return sessionRecord.settings;
    }

    public static String getClientId(SessionRecord sessionRecord) {
        return sessionRecord.clientId;
    }

    public final SessionRecord setClientId(String str) {
        this.clientId = str;
        return this;
    }
}
