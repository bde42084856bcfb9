package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import app.dynamic.fragment.ObjectWrapper;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamt;
import com.google.android.gms.internal.ads.zzasv;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;
import java.util.List;

/**
 * The mediation adapter across a binder (IMediationAdapter): what MediationAdapterStub serves and
 * MediationAdapterProxy sends.
 */
public interface RemoteAdHandle extends IInterface {
    Bundle getBundleInfo() throws RemoteException;

    INativeAdDelegate getSdkVersion() throws RemoteException;

    Bundle getVersionInfo() throws RemoteException;

    ObjectWrapper getView() throws RemoteException;

    void initializeAd(zzys request, String str, String str2) throws RemoteException;

    void loadAppOpenAd(ObjectWrapper objectWrapper, zzys request, String str, AdListener2 adListener2) throws RemoteException;

    void loadVideoAd(ObjectWrapper objectWrapper, zzyx adSize, zzys request, String str, String str2, AdListener2 adListener2) throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void destroy() throws RemoteException;

    void pause() throws RemoteException;

    boolean isInitialized() throws RemoteException;

    boolean isLoaded() throws RemoteException;

    void resume() throws RemoteException;

    zzasv getAdInfo() throws RemoteException;

    Bundle getInterstitialInfo() throws RemoteException;

    AdsStatusService getInterscrollerAd() throws RemoteException;

    zzasv getAdSize() throws RemoteException;

    VideoController getNativeAdMapper() throws RemoteException;

    NativeAdInterface getUnifiedNativeAdMapper() throws RemoteException;

    NativeContentAdMapperProxy getNativeContentAdMapper() throws RemoteException;

    NativeAppInstallAdMapperProxy getNativeAppInstallAdMapper() throws RemoteException;

    void loadInterstitialAd(ObjectWrapper objectWrapper, zzyx adSize, zzys request, String str, String str2, AdListener2 adListener2) throws RemoteException;

    void loadSizedAd(ObjectWrapper objectWrapper, zzyx adSize, zzys request, String str, AdListener2 adListener2) throws RemoteException;

    void loadNativeAds(ObjectWrapper objectWrapper, InitCallback initCallback, List<zzamt> list) throws RemoteException;

    void loadRewardedAd(ObjectWrapper objectWrapper, zzys request, String str, AdListener2 adListener2) throws RemoteException;

    void loadRtbNativeAd(ObjectWrapper objectWrapper, zzys request, String str, String str2, AdListener2 adListener2, zzagy nativeOptions, List<String> list) throws RemoteException;

    void loadBanner(ObjectWrapper objectWrapper, zzys request, String str, String str2, AdListener2 adListener2) throws RemoteException;

    void loadNativeAdOptions(ObjectWrapper objectWrapper, zzys request, String str, AdListener2 adListener2) throws RemoteException;

    void setImmersiveMode(boolean z) throws RemoteException;

    void setViewWrapper(ObjectWrapper objectWrapper) throws RemoteException;

    void setRequest(zzys request, String str) throws RemoteException;

    void attachView(ObjectWrapper objectWrapper) throws RemoteException;

    void detachView(ObjectWrapper objectWrapper) throws RemoteException;

    void loadNativeAd(ObjectWrapper objectWrapper, zzys request, String str, AdEventListener2 adEventListener2, String str2) throws RemoteException;

    void setClickUrls(ObjectWrapper objectWrapper, AdEventListener2 adEventListener2, List<String> list) throws RemoteException;
}
