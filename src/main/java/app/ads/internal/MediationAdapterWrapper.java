/*
 * Adapts one mediation adapter object to the remote-call interface of MediationAdapterStub,
 * picking a path for each call by testing at run time whether the object is a
 * MediationBannerAdapter, MediationInterstitialAdapter, MediationNativeAdapter,
 * ExtendedMediationAdapter, LifecycleCallbacks or another listener interface. Load requests turn
 * the request object and a JSON server-parameter string into a Bundle, an extras bundle, a content
 * rating and a wrapped listener, then hand them to the adapter's own load method. Show calls and
 * view or asset getters read fields that are filled elsewhere. requestNativeBannerAd and
 * requestNativeAd fill some of them, and the static setters at the end fill the rest. Those calls
 * must come first, or the later call throws or returns null. An unsupported adapter type gets a
 * "#009 Class mismatch" warning and, in most methods, a RemoteException; failures inside the
 * adapter are logged and rethrown as RemoteException.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.internal.ads.zzagy;
import com.google.android.gms.internal.ads.zzamt;
import com.google.android.gms.internal.ads.zzasv;
import com.google.android.gms.internal.ads.zzbib;
import com.google.android.gms.internal.ads.zzbic;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.ads.zzyx;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;
import ads.client.api.AdFormat;
import ads.client.api.AdSize;
import ads.mediation.listener.AdLoadResult;
import ads.mediation.listener.BannerAdRequest;
import ads.mediation.listener.ContextInitListener;
import ads.mediation.listener.ContextReadyListener;
import ads.mediation.listener.ContextSetupListener;
import ads.mediation.listener.ExtendedAdRequest;
import app.client.mediation.ExtendedMediationAdapter;
import ads.mediation.listener.ImmersiveModeListener;
import ads.mediation.listener.LifecycleCallbacks;
import ads.mediation.listener.NativeAdAssets;
import ads.mediation.listener.NativeAdHolder;
import app.client.mediation.RewardedAdRequest;
import ads.mediation.listener.VideoAdView;
import ads.mediation.listener.VideoControllerProvider;
import ads.nativead.NativeCustomTemplateAd;

/**
 * Wraps a mediation adapter and forwards each call to it according to the interfaces it implements.
 */
public final class MediationAdapterWrapper extends MediationAdapterStub {
   /**
    * The wrapped adapter, fixed at construction; every method decides what to do by testing its
    * runtime type with instanceof, and an object implementing several interfaces takes whichever
    * branch a method tests first.
    */
   private final Object adapter;
   /**
    * Context saved by requestNativeBannerAd and reused by loadAd and isInitialized, which take no
    * context of their own; both see null until that call has run.
    */
   private ObjectWrapper contextWrapper;
   /**
    * Listener saved by requestNativeBannerAd; canShowInterstitial reports only whether it is set,
    * and loadAd hands it to a RewardedListenerAdapter.
    */
   private AdEventListener2 callback;
   /**
    * Written only through setInterstitialAd; setAdListener needs it for an
    * ExtendedMediationAdapter and throws while it is null.
    */
   private ContextInitListener interstitialAd;
   /**
    * Written through setBannerView and returned, wrapped, by getBannerView2 for an
    * ExtendedMediationAdapter; nothing here checks it for null.
    */
   private View bannerView;
   /**
    * Written through setNativeAd; getAdapterListener wraps it for an ExtendedMediationAdapter and
    * returns null while it is unset.
    */
   private NativeAdAssets nativeAd;
   /**
    * Written through setNativeAdData; getSdkVersion wraps it in an AdViewWrapper2 when set.
    */
   private VideoAdView nativeAdData;
   /**
    * Set only on the MediationNativeAdapter path of requestNativeAd, so that getAdapterListener
    * and getNativeAdMapper can later pull the native assets or custom template ad out of the same
    * listener the adapter reported to.
    */
   private AdapterListenerWrapper mediationListener;
   /**
    * Written through setRewardedAd and shown by isInitialized and setAdapterContext, which both
    * throw while it is null.
    */
   private ContextReadyListener rewardedAd;
   /**
    * Constant passed unchanged as the last argument of the banner, interstitial and native request
    * objects built for an ExtendedMediationAdapter; it never changes after construction.
    */
   private final String adUnitId = "";

   /**
    * Both constructors only store the object; the declared parameter type decides nothing later,
    * since every method re-tests the stored object with instanceof.
    */
   public MediationAdapterWrapper(@NonNull ExtendedMediationAdapter adapter) {
      this.adapter = adapter;
   }

   /**
    * A LifecycleCallbacks adapter reaches the lifecycle forwarding in showInterstitial2, destroy
    * and resume, plus any branch for another interface it also implements.
    */
   public MediationAdapterWrapper(@NonNull LifecycleCallbacks adapter) {
      this.adapter = adapter;
   }

   /**
    * Looks up the adapter's own extras in the request's oo000o bundle, keyed by the adapter's
    * fully qualified class name. A fresh empty Bundle is returned when either the outer bundle or
    * the entry is missing, so ExtendedMediationAdapter request objects never receive null; the
    * MediationBannerAdapter, MediationInterstitialAdapter and MediationNativeAdapter paths repeat
    * this lookup inline and can pass null.
    */
   private final Bundle getAdapterExtras(zzys request) {
      Bundle networkExtras = request.oo000o;
      if (networkExtras != null) {
         Bundle bundle = networkExtras.getBundle(this.adapter.getClass().getName());
         if (bundle != null) {
            return bundle;
         }
      }

      return new Bundle();
   }

   // Falls back to the request's rating when the server parameters carry none.
   @Nullable
   private static final String getMaxAdContentRating(String serverParameters, zzys request) {
      String defaultRating = request.o0OO00O_2;

      // Malformed JSON and a JSON object without the key both raise JSONException and land on the
      // fallback; a key present in the server parameters wins over the request's own o0OO00O_2
      // value.
      try {
         JSONObject json = new JSONObject(serverParameters);
         return json.getString("max_ad_content_rating");
      } catch (JSONException e) {
         return defaultRating;
      }
   }

   /**
    * True when the request's o0OoOo0 flag is set; otherwise the answer comes from
    * AdUtils.isGenericDevice. The getClientInfo call runs only on that second path, and its result
    * is not used here.
    */
   private static final boolean isTestRequest(zzys request) {
      if (!request.o0OoOo0) {
         SharedServices.getClientInfo();
         if (!AdUtils.isGenericDevice()) {
            return false;
         }
      }

      return true;
   }

   private final Bundle buildServerParameters(String serverParameters, zzys request, String adJson) throws RemoteException {
      // String.valueOf turns a null argument into the text "null", so the log call cannot fail and
      // shows "Server parameters: null" when no string was given.
      String parameters = String.valueOf(serverParameters);
      Logger3.info(parameters.length() != 0 ? "Server parameters: ".concat(parameters) : new String("Server parameters: "));

      try {
         Bundle bundle = new Bundle();
         // A null parameter string yields an empty bundle rather than an error. Each top-level
         // JSON key is copied with getString and stored with putString, so the adapter sees every
         // value as a string; a parse failure is handled by the catch below.
         if (serverParameters != null) {
            JSONObject json = new JSONObject(serverParameters);
            bundle = new Bundle();
            Iterator<String> keys = json.keys();

            while (keys.hasNext()) {
               String key = keys.next();
               bundle.putString(key, json.getString(key));
            }
         }

         // Only an AdMobAdapter receives the adJson string and the request's ooOO value under
         // tagForChildDirectedTreatment; callers that pass a null adJson still create the key,
         // holding null.
         if (this.adapter instanceof AdMobAdapter) {
            bundle.putString("adJson", adJson);
            if (request != null) {
               bundle.putInt("tagForChildDirectedTreatment", request.ooOO);
            }
         }

         // The rating is stripped after copying, so it reaches the adapter only through the
         // separate getMaxAdContentRating argument and not inside the server bundle as well.
         bundle.remove("max_ad_content_rating");
         return bundle;
      } catch (Throwable e) {
         // Any failure, from JSON parsing or elsewhere, is logged and turned into RemoteException,
         // so callers across the remote interface see one exception type.
         Logger3.error("", e);
         throw new RemoteException();
      }
   }

   /**
    * Returns the bundle from zza when the adapter implements zzbib; any other adapter gets a
    * warning and an empty Bundle rather than an exception.
    */
   @Override
   public final Bundle getBundle() {
      Object target = adapter;
      if (!(target instanceof zzbib)) {
         String expected = zzbib.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int expectedLength = String.valueOf(expected).length();
         int actualLength = String.valueOf(actual).length();
         // Capacity is the two name lengths plus 22, the length of " #009 Class mismatch: " with
         // its spaces; names of 20 and 30 characters give 72. String.valueOf keeps the sum working
         // when getCanonicalName returns null, as it does for anonymous and local classes,
         // counting four characters for "null".
         StringBuilder message = new StringBuilder(expectedLength + 22 + actualLength);
         message.append(expected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         return new Bundle();
      } else {
         return ((zzbib) target).zza();
      }
   }

   /**
    * MediationBannerAdapter is tested first, so an adapter that also implements
    * ExtendedMediationAdapter returns its live getBannerView result rather than the stored
    * bannerView field.
    */
   @Override
   public final ObjectWrapper getBannerView2() throws RemoteException {
      Object target = adapter;
      if (target instanceof MediationBannerAdapter) {
         try {
            // Any failure inside getBannerView is logged and rethrown as RemoteException.
            return ObjectWrapperImpl.wrap(((MediationBannerAdapter) target).getBannerView());
         } catch (Throwable e) {
            Logger3.error("", e);
            throw new RemoteException();
         }
      }

      if (target instanceof ExtendedMediationAdapter) {
         // Wraps whatever setBannerView last stored; before any such call the wrapped value is
         // null.
         return ObjectWrapperImpl.wrap(bannerView);
      }

      String firstExpected = MediationBannerAdapter.class.getCanonicalName();
      String secondExpected = ExtendedMediationAdapter.class.getCanonicalName();
      String actual = adapter.getClass().getCanonicalName();
      int firstLength = String.valueOf(firstExpected).length();
      int secondLength = String.valueOf(secondExpected).length();
      int actualLength = String.valueOf(actual).length();
      // The extra 26 covers the 22-character mismatch text plus the 4-character " or " between the
      // two expected names.
      StringBuilder message = new StringBuilder(firstLength + 26 + secondLength + actualLength);
      message.append(firstExpected);
      message.append(" or ");
      message.append(secondExpected);
      message.append(" #009 Class mismatch: ");
      message.append(actual);
      Logger3.warn(message.toString());
      throw new RemoteException();
   }

   /**
    * Returns false for every adapter type; the adapter is never consulted.
    */
   @Override
   public final boolean isLoaded() {
      return false;
   }

   /**
    * Returns null for every adapter type.
    */
   @Override
   public final NativeContentAdMapperProxy getNativeContentAdMapper() {
      return null;
   }

   @Override
   public final NativeAppInstallAdMapperProxy getNativeAppInstallAdMapper() {
      return null;
   }

   /**
    * Forwards to the adapter's onResume when it implements LifecycleCallbacks; any other adapter
    * makes this a silent no-op with no mismatch warning.
    */
   @Override
   public final void showInterstitial2() throws RemoteException {
      Object target = adapter;
      if (target instanceof LifecycleCallbacks) {
         // A failure inside onResume is logged and rethrown as RemoteException.
         try {
            ((LifecycleCallbacks) target).onResume();
         } catch (Throwable e) {
            Logger3.error("", e);
            throw new RemoteException();
         }
      }

   }

   /**
    * Forwards to onPause for a LifecycleCallbacks adapter and does nothing for other types;
    * adapter failures become RemoteException.
    */
   @Override
   public final void destroy() throws RemoteException {
      Object target = adapter;
      if (target instanceof LifecycleCallbacks) {
         try {
            ((LifecycleCallbacks) target).onPause();
         } catch (Throwable e) {
            Logger3.error("", e);
            throw new RemoteException();
         }
      }

   }

   /**
    * For an ExtendedMediationAdapter the answer depends only on whether requestNativeBannerAd has
    * stored a callback, not on any ad state held by the adapter.
    */
   @Override
   public final boolean canShowInterstitial() throws RemoteException {
      if (adapter instanceof ExtendedMediationAdapter) {
         return callback != null;
      } else {
         String expected = ExtendedMediationAdapter.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int expectedLength = String.valueOf(expected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(expectedLength + 22 + actualLength);
         message.append(expected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         throw new RemoteException();
      }
   }

   /**
    * Shows the stored rewarded ad with the context saved by requestNativeBannerAd, so both that
    * call and setRewardedAd must come first; unlike setAdapterContext it takes no context
    * argument.
    */
   @Override
   public final void isInitialized() throws RemoteException {
      if (adapter instanceof ExtendedMediationAdapter) {
         ContextReadyListener ad = rewardedAd;
         // A missing rewarded ad is reported as an error and a RemoteException before any context
         // is unwrapped.
         if (ad == null) {
            Logger3.error("Can not show null mediated rewarded ad.");
            throw new RemoteException();
         }

         ad.onContextPrepared((Context) ObjectWrapperImpl.unwrap(contextWrapper));
      } else {
         String expected = ExtendedMediationAdapter.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int expectedLength = String.valueOf(expected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(expectedLength + 22 + actualLength);
         message.append(expected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         throw new RemoteException();
      }
   }

   /**
    * Mirrors getBundle for zzbic: the adapter's getInterstitialAdapterInfo bundle, or a warning
    * and an empty Bundle for any other adapter.
    */
   @Override
   public final Bundle getPayloadBundle() {
      Object target = adapter;
      if (!(target instanceof zzbic)) {
         String expected = zzbic.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int expectedLength = String.valueOf(expected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(expectedLength + 22 + actualLength);
         message.append(expected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         return new Bundle();
      } else {
         return ((zzbic) target).getInterstitialAdapterInfo();
      }
   }

   /**
    * Always a new empty Bundle; the adapter is not consulted.
    */
   @Override
   public final Bundle getInfoBundle() {
      return new Bundle();
   }

   /**
    * Non-null only after requestNativeAd has run on the MediationNativeAdapter path and that
    * listener holds a custom template ad that is a UnifiedNativeAdWrapper; any other template ad
    * type gives null.
    */
   @Override
   public final INativeAdDelegate getNativeAdMapper() {
      AdapterListenerWrapper listenerWrapper = mediationListener;
      if (listenerWrapper != null) {
         NativeCustomTemplateAd templateAd = listenerWrapper.getCustomTemplateAd();
         if (templateAd instanceof UnifiedNativeAdWrapper) {
            return ((UnifiedNativeAdWrapper) templateAd).getDelegate();
         }
      }

      return null;
   }

   /**
    * Returns null for an adapter that is not an ExtendedMediationAdapter; otherwise passes the
    * adapter's getVersionInfo result through zzasv.OooOo0O. getSdkInfoAlt does the same with
    * getSDKVersionInfo.
    */
   @Override
   public final zzasv getSdkInfo() {
      Object target = adapter;
      if (!(target instanceof ExtendedMediationAdapter)) {
         return null;
      }

      return zzasv.OooOo0O(((ExtendedMediationAdapter) target).getVersionInfo());
   }

   /**
    * Wraps only the nativeAdData stored through setNativeAdData; the adapter itself is not
    * consulted.
    */
   @Override
   public final AdsStatusService getSdkVersion() {
      VideoAdView adData = nativeAdData;
      if (adData != null) {
         return new AdViewWrapper2(adData);
      }

      return null;
   }

   /**
    * Errors from getVideoController are logged and swallowed, so callers get null both for a
    * failing provider and for an adapter that is not a VideoControllerProvider.
    */
   @Override
   public final VideoController getVersionInfo2() {
      Object target = adapter;
      if (target instanceof VideoControllerProvider) {
         try {
            return ((VideoControllerProvider) target).getVideoController();
         } catch (Throwable e) {
            Logger3.error("", e);
            return null;
         }
      }

      return null;
   }

   @Override
   public final zzasv getSdkInfoAlt() {
      Object target = adapter;
      if (!(target instanceof ExtendedMediationAdapter)) {
         return null;
      }

      return zzasv.OooOo0O(((ExtendedMediationAdapter) target).getSDKVersionInfo());
   }

   /**
    * Three outcomes: a type mismatch throws, a MediationInterstitialAdapter is shown through
    * pause, and an ExtendedMediationAdapter shows the ad stored by setInterstitialAd with the
    * given context. The interstitial test comes first, so an adapter implementing both interfaces
    * takes the pause path.
    */
   @Override
   public final void setAdListener(ObjectWrapper context) throws RemoteException {
      Object target = adapter;
      if (!(target instanceof ExtendedMediationAdapter) && !(target instanceof MediationInterstitialAdapter)) {
         String firstExpected = MediationInterstitialAdapter.class.getCanonicalName();
         String secondExpected = ExtendedMediationAdapter.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int firstLength = String.valueOf(firstExpected).length();
         int secondLength = String.valueOf(secondExpected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(firstLength + 26 + secondLength + actualLength);
         message.append(firstExpected);
         message.append(" or ");
         message.append(secondExpected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         throw new RemoteException();
      } else if (target instanceof MediationInterstitialAdapter) {
         // pause calls showInterstitial on the adapter; the context argument goes unused on this
         // path.
         this.pause();
      } else {
         Logger3.info("Show interstitial ad from adapter.");
         ContextInitListener ad = interstitialAd;
         // With nothing stored by setInterstitialAd the call fails here, after an error log,
         // instead of reaching the adapter.
         if (ad == null) {
            Logger3.error("Can not show null mediation interstitial ad.");
            throw new RemoteException();
         } else {
            ad.onContextInitialized((Context) ObjectWrapperImpl.unwrap(context));
         }
      }
   }

   /**
    * The source of the native assets depends on the type: a MediationNativeAdapter reads them from
    * the listener created in requestNativeAd, and an ExtendedMediationAdapter reads them from the
    * field set by setNativeAd. Null is returned whenever that source has not been filled.
    */
   @Override
   public final NativeAdInterface getAdapterListener() {
      Object target = adapter;
      if (target instanceof MediationNativeAdapter) {
         AdapterListenerWrapper listenerWrapper = mediationListener;
         if (listenerWrapper != null) {
            NativeAdAssets assets = listenerWrapper.getNativeAdAssets();
            if (assets != null) {
               return new NativeAdWrapper4(assets);
            }
         }
      } else if (target instanceof ExtendedMediationAdapter) {
         NativeAdAssets assets = nativeAd;
         if (assets != null) {
            return new NativeAdWrapper4(assets);
         }
      }

      return null;
   }

   /**
    * Reuses the context and callback stored by requestNativeBannerAd, so that call must come
    * first; before it both are null and are passed on as such. The adJson argument is not
    * forwarded.
    */
   @Override
   public final void loadAd(zzys request, String serverParameters, String adJson) throws RemoteException {
      Object target = adapter;
      if (target instanceof ExtendedMediationAdapter) {
         // The load is routed through requestRewardedAd, which builds its server bundle with a
         // null adJson.
         this.requestRewardedAd(contextWrapper, request, serverParameters, new RewardedListenerAdapter((ExtendedMediationAdapter) target, callback));
      } else {
         String expected = ExtendedMediationAdapter.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int expectedLength = String.valueOf(expected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(expectedLength + 22 + actualLength);
         message.append(expected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         throw new RemoteException();
      }
   }

   /**
    * Loads an interscroller ad for an ExtendedMediationAdapter only, with an anchored size built
    * from the parcel's Ooooooo and Oooooo0 values. Only Exception is caught, so an Error thrown
    * while loading propagates unchanged rather than as RemoteException.
    */
   @Override
   public final void requestSizedAdWithExtras(ObjectWrapper context, zzyx adSizeParcel, zzys request, String serverParameters, String adJson, AdListener2 listener) throws RemoteException {
      if (adapter instanceof ExtendedMediationAdapter) {
         Logger3.info("Requesting interscroller ad from adapter.");

         try {
            ExtendedMediationAdapter mediationAdapter = (ExtendedMediationAdapter) adapter;
            // InterscrollerListener receives this wrapper, the caller's listener and the adapter,
            // so results go back through this object.
            InterscrollerListener interscrollerListener = new InterscrollerListener(this, listener, mediationAdapter);
            mediationAdapter.loadInterscrollerAd(new ExtendedAdRequest((Context) ObjectWrapperImpl.unwrap(context), "", this.buildServerParameters(serverParameters, request, adJson), this.getAdapterExtras(request), isTestRequest(request), request.o00o0O, request.ooOO, request.o0Oo0oo, getMaxAdContentRating(serverParameters, request), AdSize.createAnchoredAdSize(adSizeParcel.Ooooooo, adSizeParcel.Oooooo0), ""), interscrollerListener);
         } catch (Exception e) {
            Logger3.error("", e);
            throw new RemoteException();
         }
      } else {
         String expected = ExtendedMediationAdapter.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int expectedLength = String.valueOf(expected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(expectedLength + 22 + actualLength);
         message.append(expected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         throw new RemoteException();
      }
   }

   /**
    * Requests no ad. For an ExtendedMediationAdapter it saves the context and listener for loadAd,
    * isInitialized and canShowInterstitial, then calls the listener's onAdOpened with the wrapped
    * adapter. It must precede those calls.
    */
   @Override
   public final void requestNativeBannerAd(ObjectWrapper context, zzys request, String serverParameters, AdEventListener2 listener, String adJson) throws RemoteException {
      Object target = adapter;
      if (target instanceof ExtendedMediationAdapter) {
         contextWrapper = context;
         callback = listener;
         listener.onAdOpened(ObjectWrapperImpl.wrap(target));
      } else {
         String expected = ExtendedMediationAdapter.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int expectedLength = String.valueOf(expected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(expectedLength + 22 + actualLength);
         message.append(expected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         throw new RemoteException();
      }
   }

   /**
    * Accepts a MediationBannerAdapter or an ExtendedMediationAdapter; when the object implements
    * both, only the MediationBannerAdapter branch below runs.
    */
   @Override
   public final void requestBannerAdWithExtras(ObjectWrapper context, zzyx adSizeParcel, zzys request, String serverParameters, String adJson, AdListener2 listener) throws RemoteException {
      Object target = adapter;
      if (!(target instanceof MediationBannerAdapter) && !(target instanceof ExtendedMediationAdapter)) {
         String firstExpected = MediationBannerAdapter.class.getCanonicalName();
         String secondExpected = ExtendedMediationAdapter.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int firstLength = String.valueOf(firstExpected).length();
         int secondLength = String.valueOf(secondExpected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(firstLength + 26 + secondLength + actualLength);
         message.append(firstExpected);
         message.append(" or ");
         message.append(secondExpected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         throw new RemoteException();
      } else {
         Logger3.info("Requesting banner ad from adapter.");
         AdSize adSize;
         // The parcel's o00oO0o flag picks the size: false builds a fixed AdSize from Ooooooo,
         // Oooooo0 and OooooOo, and true asks for an inline adaptive size from the first two only.
         if (!adSizeParcel.o00oO0o) {
            adSize = new AdSize(adSizeParcel.Ooooooo, adSizeParcel.Oooooo0, adSizeParcel.OooooOo);
         } else {
            adSize = AdSize.getInlineAdaptiveSize(adSizeParcel.Ooooooo, adSizeParcel.Oooooo0);
         }

         Object current = this.adapter;
         if (current instanceof MediationBannerAdapter) {
            try {
               MediationBannerAdapter bannerAdapter = (MediationBannerAdapter) current;
               // Keywords are copied into a HashSet, so duplicates collapse (a, a, b gives two
               // entries) and a null list stays null. An Oooooo0 value of -1 becomes a null Date;
               // any other value is read as milliseconds since the epoch.
               List keywords = request.Ooooooo;
               HashSet keywordSet = keywords != null ? new HashSet<>(keywords) : null;
               long birthday = request.Oooooo0;
               MediationRequestParams params = new MediationRequestParams(birthday == -1L ? null : new Date(birthday), request.OoooooO, keywordSet, request.o00o0O, isTestRequest(request), request.ooOO, request.o0ooOoO, request.o0Oo0oo, getMaxAdContentRating(serverParameters, request));
               Bundle networkExtras = request.oo000o;
               // Unlike getAdapterExtras, this inline lookup passes null to the adapter when no
               // extras bundle is found.
               Bundle extras = networkExtras != null ? networkExtras.getBundle(bannerAdapter.getClass().getName()) : null;
               // A fresh AdapterListenerWrapper is created for each request and not kept, unlike
               // the native path, which stores it in mediationListener.
               bannerAdapter.requestBannerAd((Context) ObjectWrapperImpl.unwrap(context), new AdapterListenerWrapper(listener), this.buildServerParameters(serverParameters, request, adJson), adSize, params, extras);
            } catch (Throwable e) {
               Logger3.error("", e);
               throw new RemoteException();
            }
         } else if (current instanceof ExtendedMediationAdapter) {
            try {
               ExtendedMediationAdapter mediationAdapter = (ExtendedMediationAdapter) current;
               // BannerListenerAdapter receives this wrapper as well as the caller's listener, and
               // the request object carries the computed adSize and adUnitId.
               BannerListenerAdapter bannerListener = new BannerListenerAdapter(this, listener);
               mediationAdapter.loadBannerAd(new ExtendedAdRequest((Context) ObjectWrapperImpl.unwrap(context), "", this.buildServerParameters(serverParameters, request, adJson), this.getAdapterExtras(request), isTestRequest(request), request.o00o0O, request.ooOO, request.o0Oo0oo, getMaxAdContentRating(serverParameters, request), adSize, this.adUnitId), bannerListener);
            } catch (Throwable e) {
               Logger3.error("", e);
               throw new RemoteException();
            }
         }

      }
   }

   /**
    * Loads a rewarded interstitial ad through loadRewardedInterstitialAd for an
    * ExtendedMediationAdapter. No adJson is accepted, so the server bundle is built with null, and
    * only Exception is caught.
    */
   @Override
   public final void requestAppOpenAd(ObjectWrapper context, zzys request, String serverParameters, AdListener2 listener) throws RemoteException {
      if (adapter instanceof ExtendedMediationAdapter) {
         Logger3.info("Requesting rewarded interstitial ad from adapter.");

         try {
            ExtendedMediationAdapter mediationAdapter = (ExtendedMediationAdapter) adapter;
            RewardedAdapterListener rewardedListener = new RewardedAdapterListener(this, listener);
            mediationAdapter.loadRewardedInterstitialAd(new RewardedAdRequest((Context) ObjectWrapperImpl.unwrap(context), "", this.buildServerParameters(serverParameters, request, null), this.getAdapterExtras(request), isTestRequest(request), request.o00o0O, request.ooOO, request.o0Oo0oo, getMaxAdContentRating(serverParameters, request), ""), rewardedListener);
         } catch (Exception e) {
            Logger3.error("", e);
            throw new RemoteException();
         }
      } else {
         String expected = ExtendedMediationAdapter.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int expectedLength = String.valueOf(expected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(expectedLength + 22 + actualLength);
         message.append(expected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         throw new RemoteException();
      }
   }

   /**
    * Delegates with a null adJson; loadAd ignores that argument either way.
    */
   @Override
   public final void fetchAd(zzys request, String serverParameters) throws RemoteException {
      this.loadAd(request, serverParameters, (String) null);
   }

   /**
    * Delegates with a null adJson, so an AdMobAdapter receives a null adJson entry in its server
    * bundle.
    */
   @Override
   public final void requestInterstitialAd2(ObjectWrapper context, zzys request, String serverParameters, AdListener2 listener) throws RemoteException {
      this.requestInterstitialAdWithExtras(context, request, serverParameters, (String) null, listener);
   }

   /**
    * Mirrors requestBannerAdWithExtras, with the same type test, branch order and keyword and date
    * conversion but no size. The ExtendedMediationAdapter path builds a BannerAdRequest and a
    * MediationListenerAdapter.
    */
   @Override
   public final void requestInterstitialAdWithExtras(ObjectWrapper context, zzys request, String serverParameters, String adJson, AdListener2 listener) throws RemoteException {
      Object target = adapter;
      if (!(target instanceof MediationInterstitialAdapter) && !(target instanceof ExtendedMediationAdapter)) {
         String firstExpected = MediationInterstitialAdapter.class.getCanonicalName();
         String secondExpected = ExtendedMediationAdapter.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int firstLength = String.valueOf(firstExpected).length();
         int secondLength = String.valueOf(secondExpected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(firstLength + 26 + secondLength + actualLength);
         message.append(firstExpected);
         message.append(" or ");
         message.append(secondExpected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         throw new RemoteException();
      } else {
         Logger3.info("Requesting interstitial ad from adapter.");
         Object current = adapter;
         if (current instanceof MediationInterstitialAdapter) {
            try {
               MediationInterstitialAdapter interstitialAdapter = (MediationInterstitialAdapter) current;
               List keywords = request.Ooooooo;
               HashSet keywordSet = keywords != null ? new HashSet<>(keywords) : null;
               long birthday = request.Oooooo0;
               MediationRequestParams params = new MediationRequestParams(birthday == -1L ? null : new Date(birthday), request.OoooooO, keywordSet, request.o00o0O, isTestRequest(request), request.ooOO, request.o0ooOoO, request.o0Oo0oo, getMaxAdContentRating(serverParameters, request));
               Bundle networkExtras = request.oo000o;
               // As on the banner path, a missing extras entry reaches the adapter as null.
               Bundle extras = networkExtras != null ? networkExtras.getBundle(interstitialAdapter.getClass().getName()) : null;
               interstitialAdapter.requestInterstitialAd((Context) ObjectWrapperImpl.unwrap(context), new AdapterListenerWrapper(listener), this.buildServerParameters(serverParameters, request, adJson), params, extras);
            } catch (Throwable e) {
               Logger3.error("", e);
               throw new RemoteException();
            }
         } else if (current instanceof ExtendedMediationAdapter) {
            try {
               ExtendedMediationAdapter mediationAdapter = (ExtendedMediationAdapter) current;
               MediationListenerAdapter interstitialListener = new MediationListenerAdapter(this, listener);
               mediationAdapter.loadInterstitialAd(new BannerAdRequest((Context) ObjectWrapperImpl.unwrap(context), "", this.buildServerParameters(serverParameters, request, adJson), this.getAdapterExtras(request), isTestRequest(request), request.o00o0O, request.ooOO, request.o0Oo0oo, getMaxAdContentRating(serverParameters, request), this.adUnitId), interstitialListener);
            } catch (Throwable e) {
               Logger3.error("", e);
               throw new RemoteException();
            }
         }

      }
   }

   /**
    * Requires an ExtendedMediationAdapter and throws without logging otherwise. Each
    * configuration's OooooOo name is mapped to an AdFormat and paired with its Oooooo0 value.
    * Names outside the five handled ones are dropped, so banner, video and native yield two
    * entries.
    */
   @Override
   public final void initializeWithCallback(ObjectWrapper context, InitCallback resultCallback, List<zzamt> configurations) throws RemoteException {
      if (!(adapter instanceof ExtendedMediationAdapter)) {
         throw new RemoteException();
      }

      InitCallback initCallback = new InitCallbackAdapter(resultCallback);
      List<AdLoadResult> formatConfigurations = new ArrayList<>();
      for (zzamt configuration : configurations) {
         String formatName = configuration.OooooOo;
         int formatIndex;
         // A null name makes this string switch throw NullPointerException. Names map first to an
         // index and then to a format, so the two switches must stay in step: an index with no
         // case becomes null and is skipped.
         switch (formatName) {
            case "banner":
               formatIndex = 0;
               break;
            case "native":
               formatIndex = 4;
               break;
            case "rewarded":
               formatIndex = 2;
               break;
            case "interstitial":
               formatIndex = 1;
               break;
            case "rewarded_interstitial":
               formatIndex = 3;
               break;
            default:
               formatIndex = -1;
               break;
         }

         AdFormat format;
         switch (formatIndex) {
            case 0:
               format = AdFormat.BANNER;
               break;
            case 1:
               format = AdFormat.INTERSTITIAL;
               break;
            case 2:
               format = AdFormat.REWARDED;
               break;
            case 3:
               format = AdFormat.REWARDED_INTERSTITIAL;
               break;
            case 4:
               format = AdFormat.NATIVE;
               break;
            default:
               format = null;
               break;
         }

         if (format != null) {
            // An empty configuration list, or one with only unknown names, still reaches
            // initialize with an empty format list.
            formatConfigurations.add(new AdLoadResult(format, configuration.Oooooo0));
         }
      }

      ((ExtendedMediationAdapter) adapter).initialize((Context) ObjectWrapperImpl.unwrap(context), initCallback, formatConfigurations);
   }

   /**
    * Always logs a warning and throws RemoteException, whatever the adapter type.
    */
   @Override
   public final void initialize(ObjectWrapper context, AdEventListener2 listener, List<String> adUnitIds) throws RemoteException {
      Logger3.warn("Could not initialize rewarded video adapter.");
      throw new RemoteException();
   }

   /**
    * Same as isInitialized except that the context comes from the argument rather than the saved
    * contextWrapper; it still throws while setRewardedAd has stored nothing.
    */
   @Override
   public final void setAdapterContext(ObjectWrapper context) throws RemoteException {
      if (adapter instanceof ExtendedMediationAdapter) {
         Logger3.info("Show rewarded ad from adapter.");
         ContextReadyListener ad = rewardedAd;
         if (ad == null) {
            Logger3.error("Can not show null mediation rewarded ad.");
            throw new RemoteException();
         }

         ad.onContextPrepared((Context) ObjectWrapperImpl.unwrap(context));
      } else {
         String expected = ExtendedMediationAdapter.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int expectedLength = String.valueOf(expected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(expectedLength + 22 + actualLength);
         message.append(expected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         throw new RemoteException();
      }
   }

   /**
    * Delegates with a null adJson.
    */
   @Override
   public final void requestBannerAd(ObjectWrapper context, zzyx adSizeParcel, zzys request, String serverParameters, AdListener2 listener) throws RemoteException {
      this.requestBannerAdWithExtras(context, adSizeParcel, request, serverParameters, (String) null, listener);
   }

   /**
    * Loads a rewarded ad for an ExtendedMediationAdapter; loadAd also ends here, using the saved
    * context and callback. adJson is always null for this format, and only Exception is caught.
    */
   @Override
   public final void requestRewardedAd(ObjectWrapper context, zzys request, String serverParameters, AdListener2 listener) throws RemoteException {
      if (adapter instanceof ExtendedMediationAdapter) {
         Logger3.info("Requesting rewarded ad from adapter.");

         try {
            ExtendedMediationAdapter mediationAdapter = (ExtendedMediationAdapter) adapter;
            RewardedAdapterListener rewardedListener = new RewardedAdapterListener(this, listener);
            mediationAdapter.loadRewardedAd(new RewardedAdRequest((Context) ObjectWrapperImpl.unwrap(context), "", this.buildServerParameters(serverParameters, request, null), this.getAdapterExtras(request), isTestRequest(request), request.o00o0O, request.ooOO, request.o0Oo0oo, getMaxAdContentRating(serverParameters, request), ""), rewardedListener);
         } catch (Exception e) {
            Logger3.error("", e);
            throw new RemoteException();
         }
      } else {
         String expected = ExtendedMediationAdapter.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int expectedLength = String.valueOf(expected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(expectedLength + 22 + actualLength);
         message.append(expected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         throw new RemoteException();
      }
   }

   /**
    * Forwards the flag to onImmersiveModeUpdated. Unlike most methods here, neither an adapter
    * failure nor a type mismatch throws: the failure is logged as an error and the mismatch only
    * at info level.
    */
   @Override
   public final void setMuted(boolean immersive) throws RemoteException {
      Object target = adapter;
      if (target instanceof ImmersiveModeListener) {
         try {
            ((ImmersiveModeListener) target).onImmersiveModeUpdated(immersive);
         } catch (Throwable e) {
            Logger3.error("", e);
         }
      } else {
         String expected = ImmersiveModeListener.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int expectedLength = String.valueOf(expected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(expectedLength + 22 + actualLength);
         message.append(expected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.info(message.toString());
      }

   }

   @Override
   public final void setContext(ObjectWrapper contextWrapper) throws RemoteException {
      // The context is unwrapped before the type test, so the unwrap runs even for adapters that
      // are not a ContextSetupListener, which then ignore the call. Exceptions from onContextSetup
      // are not caught here.
      Context context = (Context) ObjectWrapperImpl.unwrap(contextWrapper);
      Object target = adapter;
      if (target instanceof ContextSetupListener) {
         ((ContextSetupListener) target).onContextSetup(context);
      }

   }

   /**
    * Native requests follow the banner pattern, adding nativeOptions and customTemplateIds to the
    * request config. The ExtendedMediationAdapter path leaves mediationListener untouched and
    * passes nativeOptions inside NativeAdHolder.
    */
   @Override
   public final void requestNativeAd(ObjectWrapper context, zzys request, String serverParameters, String adJson, AdListener2 listener, zzagy nativeOptions, List<String> customTemplateIds) throws RemoteException {
      Object target = adapter;
      if (!(target instanceof MediationNativeAdapter) && !(target instanceof ExtendedMediationAdapter)) {
         String firstExpected = MediationNativeAdapter.class.getCanonicalName();
         String secondExpected = ExtendedMediationAdapter.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int firstLength = String.valueOf(firstExpected).length();
         int secondLength = String.valueOf(secondExpected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(firstLength + 26 + secondLength + actualLength);
         message.append(firstExpected);
         message.append(" or ");
         message.append(secondExpected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         throw new RemoteException();
      } else {
         Logger3.info("Requesting native ad from adapter.");
         Object current = adapter;
         if (current instanceof MediationNativeAdapter) {
            try {
               MediationNativeAdapter nativeAdapter = (MediationNativeAdapter) current;
               List<String> keywords = request.Ooooooo;
               HashSet keywordSet = keywords != null ? new HashSet<>(keywords) : null;
               long birthday = request.Oooooo0;
               AdRequestConfig nativeRequest = new AdRequestConfig(birthday == -1L ? null : new Date(birthday), request.OoooooO, keywordSet, request.o00o0O, isTestRequest(request), request.ooOO, nativeOptions, customTemplateIds, request.o0ooOoO, request.o0Oo0oo, getMaxAdContentRating(serverParameters, request));
               Bundle networkExtras = request.oo000o;
               Bundle extras = networkExtras != null ? networkExtras.getBundle(nativeAdapter.getClass().getName()) : null;
               // Stored before the adapter call, so getAdapterListener and getNativeAdMapper read
               // this request's listener afterwards, even when that call throws.
               this.mediationListener = new AdapterListenerWrapper(listener);
               nativeAdapter.requestNativeAd((Context) ObjectWrapperImpl.unwrap(context), this.mediationListener, this.buildServerParameters(serverParameters, request, adJson), nativeRequest, extras);
            } catch (Throwable e) {
               Logger3.error("", e);
               throw new RemoteException();
            }
         } else if (current instanceof ExtendedMediationAdapter) {
            try {
               ExtendedMediationAdapter mediationAdapter = (ExtendedMediationAdapter) current;
               NativeListener nativeListener = new NativeListener(this, listener);
               mediationAdapter.loadNativeAd(new NativeAdHolder((Context) ObjectWrapperImpl.unwrap(context), "", this.buildServerParameters(serverParameters, request, adJson), this.getAdapterExtras(request), isTestRequest(request), request.o00o0O, request.ooOO, request.o0Oo0oo, getMaxAdContentRating(serverParameters, request), this.adUnitId, nativeOptions), nativeListener);
            } catch (Throwable e) {
               Logger3.error("", e);
               throw new RemoteException();
            }
         }

      }
   }

   /**
    * Calls showInterstitial on a MediationInterstitialAdapter and throws for any other type;
    * setAdListener relies on this for its interstitial path.
    */
   @Override
   public final void pause() throws RemoteException {
      if (adapter instanceof MediationInterstitialAdapter) {
         Logger3.info("Showing interstitial from adapter.");

         try {
            ((MediationInterstitialAdapter) adapter).showInterstitial();
         } catch (Throwable e) {
            Logger3.error("", e);
            throw new RemoteException();
         }
      } else {
         String expected = MediationInterstitialAdapter.class.getCanonicalName();
         String actual = adapter.getClass().getCanonicalName();
         int expectedLength = String.valueOf(expected).length();
         int actualLength = String.valueOf(actual).length();
         StringBuilder message = new StringBuilder(expectedLength + 22 + actualLength);
         message.append(expected);
         message.append(" #009 Class mismatch: ");
         message.append(actual);
         Logger3.warn(message.toString());
         throw new RemoteException();
      }
   }

   /**
    * Forwards to onDestroy for a LifecycleCallbacks adapter; other types are ignored, and adapter
    * failures become RemoteException.
    */
   @Override
   public final void resume() throws RemoteException {
      Object target = adapter;
      if (target instanceof LifecycleCallbacks) {
         try {
            ((LifecycleCallbacks) target).onDestroy();
         } catch (Throwable e) {
            Logger3.error("", e);
            throw new RemoteException();
         }
      }

   }

   /**
    * Static setters let code holding a wrapper fill the show-time fields; each returns its
    * argument so the call can sit inside an expression. This one feeds setAdListener.
    */
   public static ContextInitListener setInterstitialAd(MediationAdapterWrapper wrapper, ContextInitListener interstitialAd) {
      wrapper.interstitialAd = interstitialAd;
      return interstitialAd;
   }

   /**
    * Feeds getAdapterListener for an ExtendedMediationAdapter.
    */
   public static NativeAdAssets setNativeAd(MediationAdapterWrapper wrapper, NativeAdAssets nativeAd) {
      wrapper.nativeAd = nativeAd;
      return nativeAd;
   }

   /**
    * Feeds isInitialized and setAdapterContext, which both throw until this has stored a non-null
    * ad.
    */
   public static ContextReadyListener setRewardedAd(MediationAdapterWrapper wrapper, ContextReadyListener rewardedAd) {
      wrapper.rewardedAd = rewardedAd;
      return rewardedAd;
   }

   /**
    * Feeds getSdkVersion, which returns null until this has stored a non-null value.
    */
   public static VideoAdView setNativeAdData(MediationAdapterWrapper wrapper, VideoAdView nativeAdData) {
      wrapper.nativeAdData = nativeAdData;
      return nativeAdData;
   }

   /**
    * Returns the stored adapter reference itself.
    */
   public static Object getAdapter(MediationAdapterWrapper wrapper) {
      return wrapper.adapter;
   }

   /**
    * Feeds getBannerView2 for an ExtendedMediationAdapter that does not also implement
    * MediationBannerAdapter.
    */
   public static View setBannerView(MediationAdapterWrapper wrapper, View bannerView) {
      wrapper.bannerView = bannerView;
      return bannerView;
   }
}
