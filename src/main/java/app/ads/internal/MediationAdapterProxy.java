/*
 * Client-side Binder proxy for a remote mediation adapter: the methods that transact take a
 * request parcel from obtainRequestParcel, write their arguments in a fixed order and send it
 * under a numeric code. Calls with no result use transactVoid. Calls with a result use
 * transactForReply, read one value from the reply, then recycle it. Several getters that return an
 * interface read a strong binder and either reuse a same-process object found by
 * queryLocalInterface or wrap the binder in the matching proxy class. Argument order and codes
 * must match the remote implementation, because parcels carry no field names.
 */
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

public final class MediationAdapterProxy
    extends RemoteProxyBase
    implements RemoteAdHandle
{

  /**
   * Binds the proxy to the given remote object under the IMediationAdapter descriptor string. This
   * proxy and the remote side must agree on that descriptor and on every transaction code used
   * below.
   */
  public MediationAdapterProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
  }

  @Override
  public final Bundle getBundle() throws RemoteException {
    throw null;
  }

  @Override
  public final INativeAdDelegate getNativeAdMapper() throws RemoteException {
    throw null;
  }

  @Override
  public final Bundle getPayloadBundle() throws RemoteException {
    throw null;
  }

  @Override
  public final ObjectWrapper getBannerView2() throws RemoteException {
    // Sends code 2 with no arguments and reads a strong binder from the reply, which
    // ObjectWrapper.Stub.asInterface converts. The reply is recycled only after that read, because
    // a recycled parcel must not be read again.
    Parcel obtainAndWriteInterfaceToken = transactForReply(2, obtainRequestParcel());
    ObjectWrapper asInterface =
        ObjectWrapper.Stub.asInterface(obtainAndWriteInterfaceToken.readStrongBinder());
    obtainAndWriteInterfaceToken.recycle();
    return asInterface;
  }

  @Override
  public final void loadAd(
      zzys request,
      String str,
      String str2)
    throws RemoteException
  {
    throw null;
  }

  @Override
  public final void requestInterstitialAd2(
      ObjectWrapper objectWrapper, zzys request, String str, AdListener2 adListener2)
    throws RemoteException
  {
    throw null;
  }

  @Override
  public final void requestSizedAdWithExtras(
      ObjectWrapper objectWrapper,
      zzyx adSize,
      zzys request,
      String str,
      String str2,
      AdListener2 adListener2)
    throws RemoteException
  {
    // Layout is wrapper, size, request, two strings, then listener. It is the same layout as
    // requestBannerAdWithExtras, but sent under code 35 instead of 6.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    // Write order is the contract with the remote reader. Writing the size before the wrapper, for
    // example, would shift every later field the remote side reads.
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, adSize);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(str);
    obtainAndWriteInterfaceToken.writeString(str2);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adListener2);
    transactVoid(35, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void pause() throws RemoteException {
    // pause (4) and destroy (8) are separate remote calls, as are resume (5) and isInitialized (12).
    transactVoid(4, obtainRequestParcel());
  }

  @Override
  public final void resume() throws RemoteException {
    // Lifecycle calls like this one send a request with no arguments and read no value back. Only
    // a RemoteException on the transport reaches the caller.
    transactVoid(5, obtainRequestParcel());
  }

  @Override
  public final void showInterstitial2() throws RemoteException {
    // Code 9 with no arguments and no reply value. The caller gets no result from this call about
    // whether showing worked.
    transactVoid(9, obtainRequestParcel());
  }

  @Override
  public final void destroy() throws RemoteException {
    transactVoid(8, obtainRequestParcel());
  }

  @Override
  public final boolean canShowInterstitial() throws RemoteException {
    // Reads exactly one boolean from the code 13 reply. The pooled parcel is recycled before
    // returning so it can be reused.
    Parcel obtainAndWriteInterfaceToken = transactForReply(13, obtainRequestParcel());
    boolean result = ParcelUtils.readBoolean(obtainAndWriteInterfaceToken);
    obtainAndWriteInterfaceToken.recycle();
    return result;
  }

  @Override
  public final boolean isLoaded() throws RemoteException {
    // Same reply layout as canShowInterstitial, under code 22 instead of 13.
    Parcel obtainAndWriteInterfaceToken = transactForReply(22, obtainRequestParcel());
    boolean result = ParcelUtils.readBoolean(obtainAndWriteInterfaceToken);
    obtainAndWriteInterfaceToken.recycle();
    return result;
  }

  @Override
  public final void isInitialized() throws RemoteException {
    // Code 12 sends no arguments, and the method reads nothing from a reply.
    transactVoid(12, obtainRequestParcel());
  }

  @Override
  public final zzasv getSdkInfo() throws RemoteException {
    // getSdkInfo and getSdkInfoAlt both read a zzasv and differ only in code, 33 versus 34. Swapping
    // them returns the wrong data without any error.
    Parcel obtainAndWriteInterfaceToken = transactForReply(33, obtainRequestParcel());
    // Rebuilds the result from the reply with zzasv.CREATOR, so the remote side must write a zzasv
    // in the form that CREATOR reads.
    zzasv info = ParcelUtils.<zzasv>readParcelable(obtainAndWriteInterfaceToken, zzasv.CREATOR);
    obtainAndWriteInterfaceToken.recycle();
    return info;
  }

  @Override
  public final Bundle getInfoBundle() throws RemoteException {
    throw null;
  }

  @Override
  public final AdsStatusService getSdkVersion() throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = transactForReply(36, obtainRequestParcel());
    AdsStatusService asInterface;
    IBinder readStrongBinder = obtainAndWriteInterfaceToken.readStrongBinder();
    // A null binder in the reply means the remote side returned no object, and null is passed back
    // to the caller.
    if (readStrongBinder == null) {
      asInterface = null;
    } else {
      // queryLocalInterface returns the object itself when the binder lives in this process, so
      // calls on it skip the Binder round trip. Here it is asked for the IMediationInterscrollerAd
      // descriptor.
      IInterface queryLocalInterface =
          readStrongBinder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
      if (queryLocalInterface instanceof AdsStatusService) {
        asInterface = (AdsStatusService) queryLocalInterface;
      } else {
        // Otherwise the binder belongs to another process and is wrapped in InterscrollerAdProxy,
        // which sends calls over it.
        asInterface = new InterscrollerAdProxy(readStrongBinder);
      }
    }
    // Recycling happens after the binder has been copied into a local variable, so the returned
    // object does not depend on the reply parcel.
    obtainAndWriteInterfaceToken.recycle();
    return asInterface;
  }

  @Override
  public final zzasv getSdkInfoAlt() throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = transactForReply(34, obtainRequestParcel());
    zzasv info = ParcelUtils.<zzasv>readParcelable(obtainAndWriteInterfaceToken, zzasv.CREATOR);
    obtainAndWriteInterfaceToken.recycle();
    return info;
  }

  @Override
  public final VideoController getVersionInfo2() throws RemoteException {
    // Code 26 leaves the binder-to-interface conversion to VideoControllerStub.asInterface,
    // instead of the inline null and local-object checks that getSdkVersion uses.
    Parcel obtainAndWriteInterfaceToken = transactForReply(26, obtainRequestParcel());
    VideoController asInterface =
        VideoControllerStub.asInterface(obtainAndWriteInterfaceToken.readStrongBinder());
    obtainAndWriteInterfaceToken.recycle();
    return asInterface;
  }

  @Override
  public final NativeAdInterface getAdapterListener() throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = transactForReply(27, obtainRequestParcel());
    NativeAdInterface asInterface;
    IBinder readStrongBinder = obtainAndWriteInterfaceToken.readStrongBinder();
    // Same null and local-object handling as getSdkVersion, under code 27.
    if (readStrongBinder == null) {
      asInterface = null;
    } else {
      IInterface queryLocalInterface =
          readStrongBinder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
      if (queryLocalInterface instanceof NativeAdInterface) {
        asInterface = (NativeAdInterface) queryLocalInterface;
      } else {
        // A binder from another process is wrapped in UnifiedNativeAdMapperProxy.
        asInterface = new UnifiedNativeAdMapperProxy(readStrongBinder);
      }
    }
    obtainAndWriteInterfaceToken.recycle();
    return asInterface;
  }

  @Override
  public final NativeContentAdMapperProxy getNativeContentAdMapper() throws RemoteException {
    // Here the local-object check tests for the same proxy class it would construct. A
    // same-process object is therefore reused only if it is itself a NativeContentAdMapperProxy;
    // any other object is wrapped.
    Parcel obtainAndWriteInterfaceToken = transactForReply(16, obtainRequestParcel());
    IBinder iBinder = obtainAndWriteInterfaceToken.readStrongBinder();
    NativeContentAdMapperProxy mapper;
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
    // Same pattern as getNativeContentAdMapper, under code 15 and the INativeAppInstallAdMapper
    // descriptor, with NativeAppInstallAdMapperProxy as both the checked and the constructed type.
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
  public final void requestBannerAdWithExtras(
      ObjectWrapper objectWrapper,
      zzyx adSize,
      zzys request,
      String str,
      String str2,
      AdListener2 adListener2)
    throws RemoteException
  {
    // Same argument layout as requestSizedAdWithExtras, sent under code 6.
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
  public final void requestBannerAd(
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
  public final void initializeWithCallback(
      ObjectWrapper objectWrapper,
      InitCallback initCallback,
      List<zzamt> list)
    throws RemoteException
  {
    // Writes the wrapper and callback as binders, then the list with writeTypedList. That call
    // writes the element count before the elements, and writes a null list as count -1, so the
    // remote side can rebuild it. Sent under code 31.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, initCallback);
    obtainAndWriteInterfaceToken.writeTypedList(list);
    transactVoid(31, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void requestAppOpenAd(
      ObjectWrapper objectWrapper,
      zzys request,
      String str,
      AdListener2 adListener2)
    throws RemoteException
  {
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    // Unlike requestInterstitialAdWithExtras, only one string is written after the request.
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(str);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adListener2);
    // Sent under code 32. The order wrapper, request, string, listener must match the remote
    // reader.
    transactVoid(32, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void requestNativeAd(
      ObjectWrapper objectWrapper,
      zzys request,
      String str,
      String str2,
      AdListener2 adListener2,
      zzagy nativeOptions,
      List<String> list)
    throws RemoteException
  {
    // The longest layout in this proxy: wrapper, request, two strings, listener, native options
    // and a string list, sent under code 14. writeStringList writes the count first and writes a
    // null list as -1.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(str);
    obtainAndWriteInterfaceToken.writeString(str2);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adListener2);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, nativeOptions);
    obtainAndWriteInterfaceToken.writeStringList(list);
    transactVoid(14, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void requestInterstitialAdWithExtras(
      ObjectWrapper objectWrapper,
      zzys request,
      String str,
      String str2,
      AdListener2 adListener2)
    throws RemoteException
  {
    // Matches the first five fields of requestNativeAd but sends nothing after the listener, and
    // goes out under code 7.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(str);
    obtainAndWriteInterfaceToken.writeString(str2);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adListener2);
    transactVoid(7, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void requestRewardedAd(
      ObjectWrapper objectWrapper,
      zzys request,
      String str,
      AdListener2 adListener2)
    throws RemoteException
  {
    // Same layout as requestAppOpenAd, with one string after the request, but sent under code 28.
    // Only the code tells the two requests apart on the remote side.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(str);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adListener2);
    transactVoid(28, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void setMuted(boolean z) throws RemoteException {
    // ParcelUtils.writeBoolean encodes the flag for code 25, so the remote side must decode it
    // with the matching boolean read.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeBoolean(obtainAndWriteInterfaceToken, z);
    transactVoid(25, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void setAdapterContext(ObjectWrapper objectWrapper) throws RemoteException {
    // A single wrapper sent under code 37. This is the same layout as setContext and
    // setAdapterContext but under a separate code.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    transactVoid(37, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void fetchAd(zzys request, String str) throws RemoteException {
    // The only request here with no wrapper or listener: just the request parcelable and one
    // string, sent under code 11.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(str);
    transactVoid(11, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void setAdListener(ObjectWrapper objectWrapper) throws RemoteException {
    // setAdListener (30) and setContext (21) share the same single-wrapper layout.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    transactVoid(30, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void setContext(ObjectWrapper objectWrapper) throws RemoteException {
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    transactVoid(21, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void requestNativeBannerAd(
      ObjectWrapper objectWrapper,
      zzys request,
      String str,
      AdEventListener2 adEventListener2,
      String str2)
    throws RemoteException
  {
    // Here the listener is an AdEventListener2 written before the second string, unlike the other
    // request methods, which put the listener last. Sent under code 10.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeParcelable(obtainAndWriteInterfaceToken, request);
    obtainAndWriteInterfaceToken.writeString(str);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adEventListener2);
    obtainAndWriteInterfaceToken.writeString(str2);
    transactVoid(10, obtainAndWriteInterfaceToken);
  }

  @Override
  public final void initialize(
      ObjectWrapper objectWrapper,
      AdEventListener2 adEventListener2,
      List<String> list)
    throws RemoteException
  {
    // Writes the wrapper, the event listener and a string list under code 23.
    // initializeWithCallback differs by sending a callback and a typed list under code 31.
    Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, objectWrapper);
    ParcelUtils.writeStrongInterface(obtainAndWriteInterfaceToken, adEventListener2);
    obtainAndWriteInterfaceToken.writeStringList(list);
    transactVoid(23, obtainAndWriteInterfaceToken);
  }
}
