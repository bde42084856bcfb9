package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamt;
import com.google.android.gms.internal.ads.zzasv;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;

import java.util.List;

/**
 * Marker type whose only content is the SessionCallbacks type argument.
 */
public final class MediationAdapterProxy
    extends RemoteProxyBase
    implements RemoteAdHandle
{

  public MediationAdapterProxy(IBinder iBinder) {
    // This descriptor must match the remote interface name exactly, or the remote side will not
    // accept the calls.
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
  }

  @Override
  public final Bundle getBundleInfo() throws RemoteException {
    throw null;
  }

  @Override
  public final INativeAdDelegate getSdkVersion() throws RemoteException {
    throw null;
  }

  @Override
  public final Bundle getVersionInfo() throws RemoteException {
    throw null;
  }

  @Override
  public final ObjectWrapper getView() throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = transactForReply(2, obtainRequestParcel());
    ObjectWrapper asInterface =
        ObjectWrapper.Stub.asInterface(obtainAndWriteInterfaceToken.readStrongBinder());
    // Recycle only after reading, because a recycled parcel may be reused and its data lost.
    obtainAndWriteInterfaceToken.recycle();
    return asInterface;
  }

  @Override
  public final void initializeAd(
      zzys request,
      String str,
      String str2)
    throws RemoteException
  {
    throw null;
  }

  @Override
  public final void loadAppOpenAd(
      ObjectWrapper objectWrapper, zzys request, String str, AdListener2 adListener2)
    throws RemoteException
  {
    throw null;
  }

  @Override
  public final void loadVideoAd(
      ObjectWrapper objectWrapper,
      zzyx adSize,
      zzys request,
      String str,
      String str2,
      AdListener2 adListener2)
    throws RemoteException
  {
    // Layout is wrapper, size, request, two strings, then listener. It is the same layout as
    // loadInterstitialAd, but sent under code 35 instead of 6.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adSize);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(str);
    obtainAndWriteInterfaceToken.writeString(str2);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adListener2);
    transactVoid(35, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void onPause() throws RemoteException {
    // onPause (4) and pause (8) are separate remote calls, as are onResume (5) and resume (12).
    transactVoid(4, obtainRequestParcel());
  }

  @Override
  public final void onResume() throws RemoteException {
    transactVoid(5, obtainRequestParcel());
  }

  @Override
  public final void destroy() throws RemoteException {
    // Takes no arguments; only the interface token and the code 9 are sent.
    transactVoid(9, obtainRequestParcel());
  }

  @Override
  public final void pause() throws RemoteException {
    transactVoid(8, obtainRequestParcel());
  }

  @Override
  public final boolean isInitialized() throws RemoteException {
    // The reply holds a single boolean.
    Parcel obtainAndWriteInterfaceToken = transactForReply(13, obtainRequestParcel());
    boolean result = ParcelUtils.readBoolean(obtainAndWriteInterfaceToken);
    obtainAndWriteInterfaceToken.recycle();
    return result;
  }

  @Override
  public final boolean isLoaded() throws RemoteException {
    // Same reply layout as isInitialized, under code 22 instead of 13.
    Parcel obtainAndWriteInterfaceToken = transactForReply(22, obtainRequestParcel());
    boolean result = ParcelUtils.readBoolean(obtainAndWriteInterfaceToken);
    obtainAndWriteInterfaceToken.recycle();
    return result;
  }

  @Override
  public final void resume() throws RemoteException {
    transactVoid(12, obtainRequestParcel());
  }

  @Override
  public final zzasv getAdInfo() throws RemoteException {
    // getAdInfo and getAdSize both read a zzasv and differ only in code, 33 versus 34. Swapping
    // them returns the wrong data without any error.
    Parcel obtainAndWriteInterfaceToken = transactForReply(33, obtainRequestParcel());
    zzasv info = ParcelUtils.<zzasv>readParcelable(obtainAndWriteInterfaceToken, zzasv.CREATOR);
    obtainAndWriteInterfaceToken.recycle();
    return info;
  }

  @Override
  public final Bundle getInterstitialInfo() throws RemoteException {
    throw null;
  }

  @Override
  public final AdsStatusService getInterscrollerAd() throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = transactForReply(36, obtainRequestParcel());
    AdsStatusService asInterface;
    IBinder readStrongBinder = obtainAndWriteInterfaceToken.readStrongBinder();
    // A null binder in the reply gives a null result, not a proxy.
    if (readStrongBinder == null) {
      asInterface = null;
    } else {
      // queryLocalInterface returns the object itself when the binder lives in this process, which
      // avoids marshalling. Otherwise a proxy wraps the remote binder.
      IInterface queryLocalInterface =
          readStrongBinder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
      if (queryLocalInterface instanceof AdsStatusService) {
        asInterface = (AdsStatusService) queryLocalInterface;
      } else {
        asInterface = new InterscrollerAdProxy(readStrongBinder);
      }
    }
    obtainAndWriteInterfaceToken.recycle();
    return asInterface;
  }

  @Override
  public final zzasv getAdSize() throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = transactForReply(34, obtainRequestParcel());
    zzasv info = ParcelUtils.<zzasv>readParcelable(obtainAndWriteInterfaceToken, zzasv.CREATOR);
    obtainAndWriteInterfaceToken.recycle();
    return info;
  }

  @Override
  public final VideoController getNativeAdMapper() throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = transactForReply(26, obtainRequestParcel());
    // Conversion of the binder is left to VideoControllerStub.asInterface.
    VideoController asInterface =
        VideoControllerStub.asInterface(obtainAndWriteInterfaceToken.readStrongBinder());
    obtainAndWriteInterfaceToken.recycle();
    return asInterface;
  }

  @Override
  public final NativeAdInterface getUnifiedNativeAdMapper() throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = transactForReply(27, obtainRequestParcel());
    NativeAdInterface asInterface;
    IBinder readStrongBinder = obtainAndWriteInterfaceToken.readStrongBinder();
    // Same null and local-object handling as getInterscrollerAd, under code 27.
    if (readStrongBinder == null) {
      asInterface = null;
    } else {
      IInterface queryLocalInterface =
          readStrongBinder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
      if (queryLocalInterface instanceof NativeAdInterface) {
        asInterface = (NativeAdInterface) queryLocalInterface;
      } else {
        asInterface = new UnifiedNativeAdMapperProxy(readStrongBinder);
      }
    }
    obtainAndWriteInterfaceToken.recycle();
    return asInterface;
  }

  @Override
  public final NativeContentAdMapperProxy getNativeContentAdMapper() throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = transactForReply(16, obtainRequestParcel());
    IBinder iBinder = obtainAndWriteInterfaceToken.readStrongBinder();
    NativeContentAdMapperProxy mapper;
    // Same pattern for the native content mapper (code 16) and the app install mapper (code 15).
    if (iBinder == null) {
      mapper = null;
    } else {
      IInterface queryLocalInterface =
          iBinder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      if (queryLocalInterface instanceof NativeContentAdMapperProxy) {
        mapper = (NativeContentAdMapperProxy) queryLocalInterface;
      } else {
        mapper = new NativeContentAdMapperProxy(iBinder);
      }
    }
    obtainAndWriteInterfaceToken.recycle();
    return mapper;
  }

  @Override
  public final NativeAppInstallAdMapperProxy getNativeAppInstallAdMapper()
      throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = transactForReply(15, obtainRequestParcel());
    IBinder iBinder = obtainAndWriteInterfaceToken.readStrongBinder();
    NativeAppInstallAdMapperProxy mapper;
    if (iBinder == null) {
      mapper = null;
    } else {
      IInterface queryLocalInterface =
          iBinder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      if (queryLocalInterface instanceof NativeAppInstallAdMapperProxy) {
        mapper = (NativeAppInstallAdMapperProxy) queryLocalInterface;
      } else {
        mapper = new NativeAppInstallAdMapperProxy(iBinder);
      }
    }
    obtainAndWriteInterfaceToken.recycle();
    return mapper;
  }

  @Override
  public final void loadInterstitialAd(
      ObjectWrapper objectWrapper,
      zzyx adSize,
      zzys request,
      String str,
      String str2,
      AdListener2 adListener2)
    throws RemoteException
  {
    // Same argument layout as loadVideoAd, sent under code 6.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adSize);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(str);
    obtainAndWriteInterfaceToken.writeString(str2);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adListener2);
    transactVoid(6, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void loadSizedAd(
      ObjectWrapper objectWrapper,
      zzyx adSize,
      zzys request,
      String str,
      AdListener2 adListener2)
    throws RemoteException
  {
    throw null;
  }

  @Override
  public final void loadNativeAds(
      ObjectWrapper objectWrapper,
      InitCallback initCallback,
      List<zzamt> list)
    throws RemoteException
  {
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, initCallback);
    // writeTypedList writes a count followed by each element, and a null list is written as -1.
    obtainAndWriteInterfaceToken.writeTypedList(list);
    transactVoid(31, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void loadRewardedAd(
      ObjectWrapper objectWrapper,
      zzys request,
      String str,
      AdListener2 adListener2)
    throws RemoteException
  {
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    // Unlike loadBanner, only one string is written after the request.
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(str);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adListener2);
    transactVoid(32, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void loadRtbNativeAd(
      ObjectWrapper objectWrapper,
      zzys request,
      String str,
      String str2,
      AdListener2 adListener2,
      zzagy nativeOptions,
      List<String> list)
    throws RemoteException
  {
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(str);
    obtainAndWriteInterfaceToken.writeString(str2);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adListener2);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, nativeOptions);
    // The string list goes last; a null list is written as -1.
    obtainAndWriteInterfaceToken.writeStringList(list);
    transactVoid(14, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void loadBanner(
      ObjectWrapper objectWrapper,
      zzys request,
      String str,
      String str2,
      AdListener2 adListener2)
    throws RemoteException
  {
    // Layout is wrapper, request, two strings, then listener, under code 7.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(str);
    obtainAndWriteInterfaceToken.writeString(str2);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adListener2);
    transactVoid(7, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void loadNativeAdOptions(
      ObjectWrapper objectWrapper,
      zzys request,
      String str,
      AdListener2 adListener2)
    throws RemoteException
  {
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(str);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adListener2);
    transactVoid(28, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void setImmersiveMode(boolean z) throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    // The boolean is the only payload.
    ParcelUtils.writeBoolean(obtainAndWriteInterfaceToken, z);
    transactVoid(25, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void setViewWrapper(ObjectWrapper objectWrapper) throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    transactVoid(37, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void setRequest(zzys request, String str) throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    // The request is written first, then the string, under code 11.
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(str);
    transactVoid(11, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void attachView(ObjectWrapper objectWrapper) throws RemoteException {
    // attachView (30) and detachView (21) share the same single-wrapper layout.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    transactVoid(30, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void detachView(ObjectWrapper objectWrapper) throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    transactVoid(21, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void loadNativeAd(
      ObjectWrapper objectWrapper,
      zzys request,
      String str,
      AdEventListener2 adEventListener2,
      String str2)
    throws RemoteException
  {
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(null);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adEventListener2);
    obtainAndWriteInterfaceToken.writeString(str2);
    transactVoid(10, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void setClickUrls(
      ObjectWrapper objectWrapper,
      AdEventListener2 adEventListener2,
      List<String> list)
    throws RemoteException
  {
    // Wrapper, listener, then the string list, under code 23.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adEventListener2);
    obtainAndWriteInterfaceToken.writeStringList(list);
    transactVoid(23, obtainAndWriteInterfaceToken);
  }
}
