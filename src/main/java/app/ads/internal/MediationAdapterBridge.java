/*
 * Adapts a legacy MediationAdapter to the MediationAdapterStub interface. Banner and interstitial
 * requests first check that the adapter implements the matching legacy interface. They then parse
 * the server parameters from a JSON string into the adapter's declared parameter type, convert the
 * request, and forward everything with a LegacyAdapterListener wrapping the given listener.
 * Failures on these paths are logged and rethrown as RemoteException. pause shows the interstitial
 * and resume destroys the adapter, while many other overrides do nothing or return null or empty
 * bundles.
 */
package app.ads.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import ads.compat.AdLogger;
import ads.mediation.adapter.MediationAdapter;
import ads.mediation.listener.LegacyAdMarker;
import app.ads.legacy.AdSize;
import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import com.google.ads.mediation.MediationBannerAdapter;
import com.google.ads.mediation.MediationInterstitialAdapter;
import com.google.ads.mediation.MediationServerParameters;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamt;
import com.google.android.gms.internal.ads.zzasv;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class MediationAdapterBridge<NETWORK_EXTRAS extends LegacyAdMarker, SERVER_PARAMETERS extends MediationServerParameters> extends MediationAdapterStub {
    /**
     * The wrapped legacy adapter; each request method checks it against the matching legacy
     * interface before casting.
     */
    private final MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> mediationAdapter;
    /**
     * Passed unchanged as the last argument of both the banner and the interstitial request.
     */
    private final NETWORK_EXTRAS networkExtras;

    /**
     * Creates a new instance that wraps the given MediationAdapter.
     *
     * @param mediationAdapter The mediation adapter to wrap.
     */
    public MediationAdapterBridge(MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> mediationAdapter,
                                       NETWORK_EXTRAS networkExtras) {
        this.mediationAdapter = mediationAdapter;
        this.networkExtras = networkExtras;
    }

    /** Converts the given serverParameters string to server parameters. */
    private final SERVER_PARAMETERS parseServerParameters(String serverParameters) throws RemoteException {
        Map<String, String> map;
        try {
            // A null string yields an empty map rather than a parse error.
            if (serverParameters != null) {
                // Each top-level key is copied as a string, so {"pubid":"a1","site":"s"} becomes
                // pubid→a1 and site→s; malformed JSON throws and is caught below.
                JSONObject jSONObject = new JSONObject(serverParameters);
                // The map's capacity is sized to the key count.
                map = new HashMap<>(jSONObject.length());
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    map.put(next, jSONObject.getString(next));
                }
            } else {
                map = new HashMap<>(0);
            }
            MediationServerParameters mediationServerParameters = null;
            // An adapter that declares no parameter type gets null back; otherwise the type is
            // instantiated reflectively, which needs an accessible no-argument constructor, and is
            // then filled from the map.
            Class<SERVER_PARAMETERS> serverParametersType = this.mediationAdapter.getServerParametersType();
            if (serverParametersType != null) {
                mediationServerParameters = serverParametersType.newInstance();
                mediationServerParameters.load(map);
            }
            return (SERVER_PARAMETERS)
                    mediationServerParameters;
        } catch (Throwable th) {
            AdLogger.error("", th);
            throw new RemoteException();
        }
    }

    /** True when the request carries the flag or the device check passes. */
    private static final boolean isTestDevice(zzys adRequest) {
        // A set request flag short-circuits to true without consulting the device check.
        if (!adRequest.o0OoOo0) {
            SharedServices.getClientInfo();
            // Without the flag, the result depends only on the generic-device check.
            if (!AdUtils.isGenericDevice()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null; getAdapterListener, getNativeAdMapper and several other accessors below do the
     * same.
     */
    @Override
    public final zzasv getSdkInfo() {
        return null;
    }

    @Override
    public final Bundle getInfoBundle() {
        return new Bundle();
    }

    @Override
    public final Bundle getBundle() {
        return new Bundle();
    }

    @Override
    public final Bundle getPayloadBundle() {
        return new Bundle();
    }

    /**
     * Initialization does nothing, so the callback passed here is never invoked.
     */
    @Override
    public final void initializeWithCallback(ObjectWrapper context2, InitCallback initCompleteListener, List<zzamt> list) throws RemoteException {
    }

    @Override
    public final void requestInterstitialAdWithExtras(ObjectWrapper obj, zzys adRequest, String str, String str2, AdListener2 adEventListener3) throws RemoteException {
        MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> mediationAdapter2 = this.mediationAdapter;
        // Adapters without interstitial support are rejected with a logged warning and a
        // RemoteException before any request work.
        if (!(mediationAdapter2 instanceof MediationInterstitialAdapter)) {
            String canonicalName = mediationAdapter2.getClass().getCanonicalName();
            // The length sum only presizes the builder; the message comes out the same whatever
            // the capacity.
            AdLogger.warn(new StringBuilder(String.valueOf(canonicalName).length() + 41).append("Not a MediationInterstitialAdapter: ").append(canonicalName).toString());
            throw new RemoteException();
        }
        AdLogger.debug("Requesting interstitial ad from adapter.");
        // The context must unwrap to an Activity; that cast, the parameter parsing and the request
        // conversion all run inside the try, so any failure among them also becomes a
        // RemoteException.
        try {
            ((MediationInterstitialAdapter) this.mediationAdapter).requestInterstitialAd(new LegacyAdapterListener<>(adEventListener3), (Activity) ObjectWrapperImpl.unwrap(obj), parseServerParameters(str), RequestConverter.toRequestParams(adRequest, isTestDevice(adRequest)), this.networkExtras);
        } catch (Throwable th) {
            AdLogger.error("", th);
            throw new RemoteException();
        }
    }

    /**
     * Native, native banner, app open, plain load, sized, fetch and rewarded requests have empty
     * bodies here, so their listeners get no callback from this class.
     */
    @Override
    public final void requestNativeAd(ObjectWrapper objectWrapper, zzys adRequest, String str, String str2, AdListener2 adListener2, zzagy nativeOptions, List<String> list) {
    }

    @Override
    public final void requestNativeBannerAd(ObjectWrapper objectWrapper, zzys adRequest, String str, AdEventListener2 adEventListener2, String str2) throws RemoteException {
    }

    @Override
    public final void requestAppOpenAd(ObjectWrapper objectWrapper, zzys adRequest, String str, AdListener2 adListener2) throws RemoteException {
    }

    @Override
    public final void loadAd(zzys adRequest, String str, String str2) {
    }

    @Override
    public final void isInitialized() {
    }

    @Override
    public final void requestSizedAdWithExtras(ObjectWrapper contextWrapper, zzyx sizeParams, zzys adRequest, String str, String str2, AdListener2 adEventListener3) {
    }

    @Override
    public final NativeAdInterface getAdapterListener() {
        return null;
    }

    @Override
    public final void initialize(ObjectWrapper objectWrapper, AdEventListener2 adEventListener2, List<String> list) {
    }

    @Override
    public final boolean canShowInterstitial() {
        return true;
    }

    @Override
    public final VideoController getVersionInfo2() {
        return null;
    }

    /**
     * Forwards to showInterstitial on an interstitial adapter, with the same type check and error
     * mapping as the interstitial request.
     */
    @Override
    public final void pause() throws RemoteException {
        MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> mediationAdapter2 = this.mediationAdapter;
        if (!(mediationAdapter2 instanceof MediationInterstitialAdapter)) {
            String canonicalName = mediationAdapter2.getClass().getCanonicalName();
            AdLogger.warn(new StringBuilder(String.valueOf(canonicalName).length() + 40).append("Not a MediationInterstitialAdapter: ").append(canonicalName).toString());
            throw new RemoteException();
        }
        AdLogger.debug("Showing interstitial from adapter.");
        try {
            ((MediationInterstitialAdapter) this.mediationAdapter).showInterstitial();
        } catch (Throwable th) {
            AdLogger.error("", th);
            throw new RemoteException();
        }
    }

    @Override
    public final INativeAdDelegate getNativeAdMapper() {
        return null;
    }

    @Override
    public final void setContext(ObjectWrapper contextWrapper) {
    }

    /**
     * Only banner adapters can supply a view; it is wrapped for the caller, and any adapter
     * failure becomes a RemoteException.
     */
    @Override
    public final ObjectWrapper getBannerView2() throws RemoteException {
        MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> mediationAdapter2 = this.mediationAdapter;
        if (!(mediationAdapter2 instanceof MediationBannerAdapter)) {
            String canonicalName = mediationAdapter2.getClass().getCanonicalName();
            AdLogger.warn(new StringBuilder("Not a MediationBannerAdapter: ").append(canonicalName).toString());
            throw new RemoteException();
        }
        try {
            return ObjectWrapperImpl.wrap(((MediationBannerAdapter) mediationAdapter2).getBannerView());
        } catch (Throwable th) {
            AdLogger.error("", th);
            throw new RemoteException();
        }
    }

    @Override
    public final void requestBannerAdWithExtras(ObjectWrapper contextWrapper, zzyx sizeParams, zzys adRequest, String adUnitId, String str, AdListener2 adListener2) throws RemoteException {
        MediationAdapter<NETWORK_EXTRAS, SERVER_PARAMETERS> mediationAdapter2 = this.mediationAdapter;
        // Same rejection as the interstitial path, here for adapters lacking banner support.
        if (!(mediationAdapter2 instanceof MediationBannerAdapter)) {
            String canonicalName = mediationAdapter2.getClass().getCanonicalName();
            AdLogger.warn(new StringBuilder(String.valueOf(canonicalName).length() + 38).append("Not a MediationBannerAdapter: ").append(canonicalName).toString());
            throw new RemoteException();
        }
        AdLogger.debug("Requesting banner ad from adapter.");
        try {
            MediationBannerAdapter mediationBannerAdapter = (MediationBannerAdapter) this.mediationAdapter;
            LegacyAdapterListener<NETWORK_EXTRAS, SERVER_PARAMETERS> adLoaderEventListener = new LegacyAdapterListener<>(adListener2);
            Activity activity = (Activity) ObjectWrapperImpl.unwrap(contextWrapper);
            SERVER_PARAMETERS parseServerParameters = parseServerParameters(adUnitId);
            // Six standard sizes are tried in this order, and the first whose width and height
            // both equal the request wins.
            AdSize[] adSizes = {AdSize.FLUID, AdSize.BANNER_320_50, AdSize.MEDIUM_RECTANGLE, AdSize.FULL_BANNER, AdSize.LEADERBOARD, AdSize.WIDE_SKYSCRAPER};
            AdSize adSize = null;
            int i = 0;
            while (true) {
                // When all six miss, for example with a request of 123 by 45, a custom AdSize is
                // built from the request's own values.
                if (i >= 6) {
                    adSize = new AdSize(new ads.client.api.AdSize(sizeParams.Ooooooo, sizeParams.Oooooo0, sizeParams.OooooOo));
                    break;
                } else if (adSizes[i].getWidth() == sizeParams.Ooooooo && adSizes[i].getHeight() == sizeParams.Oooooo0) {
                    adSize = adSizes[i];
                    break;
                } else {
                    i++;
                }
            }
            // Sends the parsed parameters, chosen size, converted request and stored extras; a
            // failure in any step above lands in the catch.
            mediationBannerAdapter.requestBannerAd(adLoaderEventListener, activity, parseServerParameters, adSize, RequestConverter.toRequestParams(adRequest, isTestDevice(adRequest)), this.networkExtras);
        } catch (Throwable th) {
            AdLogger.error("", th);
            throw new RemoteException();
        }
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final zzasv getSdkInfoAlt() {
        return null;
    }

    @Override
    public final NativeContentAdMapperProxy getNativeContentAdMapper() {
        return null;
    }

    @Override
    public final void setAdListener(ObjectWrapper contextWrapper) throws RemoteException {
    }

    @Override
    public final void setAdapterContext(ObjectWrapper contextWrapper) throws RemoteException {
    }

    @Override
    public final void requestBannerAd(ObjectWrapper obj, zzyx sizeParams, zzys adRequest, String str, AdListener2 adEventListener3) throws RemoteException {
        // Delegates with a null second string, so both banner entry points share one request path.
        requestBannerAdWithExtras(obj, sizeParams, adRequest, str, null, adEventListener3);
    }

    @Override
    public final void requestInterstitialAd2(ObjectWrapper obj, zzys adRequest, String str, AdListener2 adEventListener3) throws RemoteException {
        // Same delegation, here for interstitials.
        requestInterstitialAdWithExtras(obj, adRequest, str, null, adEventListener3);
    }

    @Override
    public final void destroy() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void showInterstitial2() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final AdsStatusService getSdkVersion() {
        return null;
    }

    @Override
    public final NativeAppInstallAdMapperProxy getNativeAppInstallAdMapper() {
        return null;
    }

    @Override
    public final void setMuted(boolean enabled) {
    }

    @Override
    public final void fetchAd(zzys adRequest, String str) {
    }

    @Override
    public final void resume() throws RemoteException {
        try {
            this.mediationAdapter.destroy();
        } catch (Throwable th) {
            AdLogger.error("", th);
            throw new RemoteException();
        }
    }

    @Override
    public final void requestRewardedAd(ObjectWrapper obj, zzys adRequest, String str, AdListener2 adEventListener3) throws RemoteException {
    }
}
