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
 * The mediation adapter across a binder (IMediationAdapter): MediationAdapterStub dispatches each
 * transaction code to the method of its name here, and MediationAdapterProxy sends the same code.
 * The trailing numbers are the codes. The names are the stub's; several do not tell what the
 * implementations do (MediationAdapterWrapper, MediationAdapterBridge): 4 shows a legacy
 * interstitial, 5 destroys, 8 pauses, 9 resumes, 12 shows a rewarded ad, 13 tells whether a
 * rewarded ad can be shown, 30 and 37 show an interstitial and a rewarded ad with a context.
 */
public interface RemoteAdHandle extends IInterface {
    void requestBannerAd(ObjectWrapper context, zzyx adSize, zzys request, String adUnit, AdListener2 listener) throws RemoteException; // 1

    ObjectWrapper getBannerView2() throws RemoteException; // 2

    void requestInterstitialAd2(ObjectWrapper context, zzys request, String adUnit, AdListener2 listener) throws RemoteException; // 3

    void pause() throws RemoteException; // 4

    void resume() throws RemoteException; // 5

    void requestBannerAdWithExtras(ObjectWrapper context, zzyx adSize, zzys request, String adUnit, String extra, AdListener2 listener) throws RemoteException; // 6

    void requestInterstitialAdWithExtras(ObjectWrapper context, zzys request, String adUnit, String extra, AdListener2 listener) throws RemoteException; // 7

    void destroy() throws RemoteException; // 8

    void showInterstitial2() throws RemoteException; // 9

    void requestNativeBannerAd(ObjectWrapper context, zzys request, String adUnit, AdEventListener2 listener, String extra) throws RemoteException; // 10

    void fetchAd(zzys request, String adUnit) throws RemoteException; // 11

    void isInitialized() throws RemoteException; // 12

    boolean canShowInterstitial() throws RemoteException; // 13

    void requestNativeAd(ObjectWrapper context, zzys request, String adUnit, String extra, AdListener2 listener, zzagy nativeOptions, List<String> templateIds) throws RemoteException; // 14

    NativeAppInstallAdMapperProxy getNativeAppInstallAdMapper() throws RemoteException; // 15

    NativeContentAdMapperProxy getNativeContentAdMapper() throws RemoteException; // 16

    Bundle getBundle() throws RemoteException; // 17

    Bundle getPayloadBundle() throws RemoteException; // 18

    Bundle getInfoBundle() throws RemoteException; // 19

    void loadAd(zzys request, String adUnit, String extra) throws RemoteException; // 20

    void setContext(ObjectWrapper context) throws RemoteException; // 21

    boolean isLoaded() throws RemoteException; // 22

    void initialize(ObjectWrapper context, AdEventListener2 listener, List<String> adUnits) throws RemoteException; // 23

    INativeAdDelegate getNativeAdMapper() throws RemoteException; // 24

    void setMuted(boolean muted) throws RemoteException; // 25

    VideoController getVersionInfo2() throws RemoteException; // 26

    NativeAdInterface getAdapterListener() throws RemoteException; // 27

    void requestRewardedAd(ObjectWrapper context, zzys request, String adUnit, AdListener2 listener) throws RemoteException; // 28

    void setAdListener(ObjectWrapper context) throws RemoteException; // 30

    void initializeWithCallback(ObjectWrapper context, InitCallback callback, List<zzamt> configurations) throws RemoteException; // 31

    void requestAppOpenAd(ObjectWrapper context, zzys request, String adUnit, AdListener2 listener) throws RemoteException; // 32

    zzasv getSdkInfo() throws RemoteException; // 33

    zzasv getSdkInfoAlt() throws RemoteException; // 34

    void requestSizedAdWithExtras(ObjectWrapper context, zzyx adSize, zzys request, String adUnit, String extra, AdListener2 listener) throws RemoteException; // 35

    AdsStatusService getSdkVersion() throws RemoteException; // 36

    void setAdapterContext(ObjectWrapper context) throws RemoteException; // 37
}
