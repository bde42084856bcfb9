/*
 * Collects ad request parameters through setters and add methods, then exposes them through static
 * getters that AdRequestConfig2's constructor reads to build its snapshot. Each setter call
 * overwrites its scalar field, the sets ignore duplicates, and keyed bundles and maps replace an
 * earlier entry with the same key. Adapter extras live in one Bundle keyed by adapter class name,
 * with custom event extras nested one level deeper. The getters hand out the builder's own
 * collections and bundles rather than copies.
 */
package app.ads.internal;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import ads.mediation.listener.AdComponent;
import ads.mediation.listener.LegacyAdMarker;
import ads.mediation.listener.core.AdLifecycleCallbacks;
import ads.request.AdInfo;
import app.ads.bundle.BundleWrapper;
import app.client.events.Preconditions3;

public final class AdRequestBuilder4 {
   private Date birthday;
   private String contentUrl;
   private Location location;
   private String requestAgent;
   private String mediationId;
   private boolean childDirected;
   private AdInfo adapterExtras;
   private final HashSet<String> keywords = new HashSet<>();
   private final Bundle adapterBundles = new Bundle();
   /**
    * Keyed by the runtime class of each extras object, so at most one object per class is kept.
    */
   private final HashMap<Class<? extends LegacyAdMarker>, LegacyAdMarker> networkExtras = new HashMap<>();
   private final HashSet<String> testDeviceIds = new HashSet<>();
   private final Bundle customTargeting = new Bundle();
   private final HashSet<String> contentKeywords = new HashSet<>();
   private final List<String> neighboringContentUrls = new ArrayList<>();
   /**
    * -1 marks gender as never set; setGender stores any int exactly as given.
    */
   private int gender = -1;
   /**
    * -1 means the flag was never set, and setChildDirectedFlag turns it into 1 or 0. This int is
    * separate from the childDirected boolean, and neither setter touches the other.
    */
   private int childDirectedFlag = -1;
   /**
    * Default used when setRequestTimeout is never called; any int passed there replaces it
    * unchanged.
    */
   private int requestTimeout = 60000;

   public final void addKeyword(String keyword) {
      this.keywords.add(keyword);
   }

   @Deprecated
   public final void addMediationExtras(LegacyAdMarker extras) {
      // Bundle-backed extras skip networkExtras and go into adapterBundles under AdMobAdapter's
      // class name, replacing any bundle already stored there.
      if (extras instanceof BundleWrapper) {
         BundleWrapper wrapper = (BundleWrapper)extras;
         this.addNetworkExtrasBundle(AdMobAdapter.class, wrapper.getBundle());
      } else {
         this.networkExtras.put(extras.getClass(), extras);
      }
   }

   public final void addCustomEventExtrasBundle(Class<? extends AdLifecycleCallbacks> adapterClass, Bundle extras) {
      // Custom event extras are nested inside the CustomEventAdapter entry.
      if (this.adapterBundles.getBundle("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter") == null) {
         // Created on first use, so later calls add to the same nested bundle instead of replacing
         // it.
         this.adapterBundles.putBundle("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter", new Bundle());
      }

      Bundle customEventExtras = this.adapterBundles.getBundle("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter");
      Preconditions3.checkNotNull(customEventExtras);
      // Adding again for the same adapter class replaces its earlier bundle.
      customEventExtras.putBundle(adapterClass.getName(), extras);
   }

   public final void addNetworkExtrasBundle(Class<? extends AdComponent> adapterClass, @Nullable Bundle extras) {
      // A null extras value is stored under the key as well, and
      // AdRequestConfig2.getNetworkExtrasBundle then reads it back as null.
      this.adapterBundles.putBundle(adapterClass.getName(), extras);
   }

   public final void addTestDeviceId(String deviceId) {
      this.testDeviceIds.add(deviceId);
   }

   // Removes the given ID.
   public final void removeTestDeviceId(String deviceId) {
      this.testDeviceIds.remove(deviceId);
   }

   public final void setNeighboringContentUrls(List<String> urls) {
      // Clearing first makes each call replace the whole list. For example, a, empty, null, b
      // leaves just a and b and reports two warnings, since TextUtils.isEmpty is true for both
      // null and empty strings.
      this.neighboringContentUrls.clear();

      for(String url : urls) {
         if (TextUtils.isEmpty(url)) {
            Logger3.warn("neighboring content URL should not be null or empty");
         } else {
            this.neighboringContentUrls.add(url);
         }
      }

   }

   public final void addContentKeyword(String keyword) {
      this.contentKeywords.add(keyword);
   }

   public final void addCustomTargeting(String key, String value) {
      this.customTargeting.putString(key, value);
   }

   /**
    * These static getters serve AdRequestConfig2's constructor; they take the builder as an
    * argument and return its fields without copying.
    */
   public static AdInfo getAdapterExtras(AdRequestBuilder4 builder) {
      return builder.adapterExtras;
   }

   public static HashMap getNetworkExtras(AdRequestBuilder4 builder) {
      return builder.networkExtras;
   }

   public static String getRequestAgent(AdRequestBuilder4 builder) {
      return builder.requestAgent;
   }

   public static String getMediationId(AdRequestBuilder4 builder) {
      return builder.mediationId;
   }

   public static int getChildDirectedFlag(AdRequestBuilder4 builder) {
      return builder.childDirectedFlag;
   }

   public static Bundle getCustomTargeting(AdRequestBuilder4 builder) {
      return builder.customTargeting;
   }

   public static HashSet getTestDeviceIds(AdRequestBuilder4 builder) {
      return builder.testDeviceIds;
   }

   public static HashSet getContentKeywords(AdRequestBuilder4 builder) {
      return builder.contentKeywords;
   }

   public static boolean isChildDirected(AdRequestBuilder4 builder) {
      return builder.childDirected;
   }

   public static int getRequestTimeout(AdRequestBuilder4 builder) {
      return builder.requestTimeout;
   }

   public static Date getBirthday(AdRequestBuilder4 builder) {
      return builder.birthday;
   }

   public static String getContentUrl(AdRequestBuilder4 builder) {
      return builder.contentUrl;
   }

   public static Location getLocation(AdRequestBuilder4 builder) {
      return builder.location;
   }

   public static List getNeighboringContentUrls(AdRequestBuilder4 builder) {
      return builder.neighboringContentUrls;
   }

   public static int getGender(AdRequestBuilder4 builder) {
      return builder.gender;
   }

   public static HashSet getKeywords(AdRequestBuilder4 builder) {
      return builder.keywords;
   }

   public static Bundle getAdapterBundles(AdRequestBuilder4 builder) {
      return builder.adapterBundles;
   }

   public final void setContentUrl(String contentUrl) {
      this.contentUrl = contentUrl;
   }

   @Deprecated
   public final void setBirthday(Date birthday) {
      this.birthday = birthday;
   }

   @Deprecated
   public final void setChildDirectedFlag(boolean childDirected) {
      // Maps true to 1 and false to 0, replacing the -1 unset marker.
      byte flag;
      if (childDirected) {
         flag = 1;
      } else {
         flag = 0;
      }

      this.childDirectedFlag = flag;
   }

   public final void setLocation(Location location) {
      this.location = location;
   }

   @Deprecated
   public final void setGender(int gender) {
      this.gender = gender;
   }

   public final void setRequestAgent(String requestAgent) {
      this.requestAgent = requestAgent;
   }

   public final void setMediationId(String mediationId) {
      this.mediationId = mediationId;
   }

   @Deprecated
   public final void setChildDirected(boolean childDirected) {
      // Only the boolean changes; childDirectedFlag keeps whatever value it had.
      this.childDirected = childDirected;
   }

   public final void setRequestTimeout(int requestTimeout) {
      this.requestTimeout = requestTimeout;
   }

   public final void setAdapterExtras(AdInfo adapterExtras) {
      this.adapterExtras = adapterExtras;
   }
}
