/*
 * Describes one ad request, assembled through the nested Builder, which collects settings in an
 * AdRequestBuilder4 delegate. build wraps that delegate in a new AdRequestConfig2, and the
 * instance getters of AdRequest read from that config. Every builder setter returns the same
 * builder, so calls can be chained before a final build. A new builder starts with TEST_DEVICE_ID
 * registered as a test device, and adding extras for AdMobAdapter with the _emulatorLiveAds flag
 * removes it again.
 */
package ads.client.api;

import app.ads.internal.AdRequestBuilder4;
import app.ads.internal.AdRequestConfig2;
import app.ads.internal.Logger3;
import ads.mediation.listener.AdComponent;
import ads.mediation.listener.LegacyAdMarker;
import ads.mediation.listener.core.AdLifecycleCallbacks;
import ads.request.AdInfo;
import app.client.events.Preconditions3;
import app.dynamic.annotations.PublicApi;
import app.util.core.Marked;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 광고 요청 정보. {@link Builder}로 생성한다.
 */
@Marked
public class AdRequest {
  /**
   * Gender code values; setGender passes its int to the delegate unchanged, without checking it
   * against these constants.
   */
  public static final int GENDER_FEMALE = 2;
  public static final int GENDER_MALE = 1;

  public static final int CHILD_DIRECTED_FALSE = 2;
  public static final int CHILD_DIRECTED_TRUE = 1;
  public static final int CHILD_DIRECTED_NONE = 0;

  public static final int TAG_THREE = 3;
  public static final int GENDER_UNKNOWN = 0;
  public static final int TAG_EIGHT = 8;
  public static final int TAG_NINE = 9;
  public static final int TAG_TEN = 10;

  /**
   * 콘텐츠 URL 최대 길이
   * @see Builder#setContentUrl(String)
   */
  public static final int MAX_CONTENT_URL_LENGTH = 512;
  @RecentlyNonNull public static final String TEST_DEVICE_ID = "B3EEABB8EE11C2BE770B684D95219ECB";
  /**
   * Created once in the constructor from the builder's delegate; it is public and final, so it is
   * reachable directly as well as through getDelegate, but the reference cannot be replaced.
   */
  public final AdRequestConfig2 delegate;

  /** {@code AdRequest 인스턴스}를 구축하는 빌더 */
  @Marked
  public static class Builder {
    /**
     * Collects every builder setting until build; being public, it can also be changed from
     * outside the builder.
     */
    public final AdRequestBuilder4 delegate = new AdRequestBuilder4();

    public Builder() {
      // Every new builder starts with this id among its test device ids until
      // addCustomEventExtrasBundle removes it.
      delegate.addTestDeviceId("B3EEABB8EE11C2BE770B684D95219ECB");
    }

    @RecentlyNonNull public AdRequest.Builder addCustomEventExtrasBundle(
        @RecentlyNonNull Class<? extends AdComponent> connectingType, @RecentlyNonNull Bundle tagExtras) {
      delegate.addNetworkExtrasBundle(connectingType, tagExtras);
      // The bundle is stored first. The default test id is then removed only for the AdMobAdapter
      // type with a true _emulatorLiveAds value; a bundle without that key reads false through
      // Bundle.getBoolean, so the id stays.
      if (connectingType.equals(AdMobAdapter.class) && tagExtras.getBoolean("_emulatorLiveAds")) {
        delegate.removeTestDeviceId("B3EEABB8EE11C2BE770B684D95219ECB");
      }
      return this;
    }

    @RecentlyNonNull public AdRequest.Builder addNetworkExtrasBundle(
        @RecentlyNonNull Class<? extends AdLifecycleCallbacks> type,
        @RecentlyNonNull Bundle extras) {
      // The key is a callbacks class, the same key type that getNetworkExtras accepts when reading
      // bundles back.
      delegate.addCustomEventExtrasBundle(type, extras);
      return this;
    }

    @RecentlyNonNull
    public AdRequest build() {
      // Can be called more than once; each call wraps the same builder delegate in a new
      // AdRequestConfig2.
      return new AdRequest(this);
    }

    @RecentlyNonNull public AdRequest.Builder setContentMapping(
        @RecentlyNonNull LegacyAdMarker contentMapping) {
      delegate.addMediationExtras(contentMapping);
      return this;
    }

    /**
     * The URL must be non-null, non-empty and at most 512 characters, so a 513-character URL fails
     * here. It is stored in the delegate and read back by getContentUrl.
     */
    @RecentlyNonNull public AdRequest.Builder setContentUrl(@RecentlyNonNull String contentUrl) {
      Preconditions3.checkNotNull(contentUrl, "Content URL must be non-null.");
      Preconditions3.checkNotEmpty(contentUrl, "Content URL must be non-empty.");
      Preconditions3.checkArgument(contentUrl.length() <= MAX_CONTENT_URL_LENGTH,
          "Content URL must not exceed %d in length.  Provided length was %d.", MAX_CONTENT_URL_LENGTH,
          contentUrl.length());
      delegate.setContentUrl(contentUrl);
      return this;
    }

    @RecentlyNonNull public AdRequest.Builder setFlags(int connectionTimeout) {
      // The int argument is forwarded as the delegate's request timeout.
      delegate.setRequestTimeout(connectionTimeout);
      return this;
    }

    @RecentlyNonNull
    public AdRequest.Builder setLocation(@RecentlyNonNull Location location) {
      delegate.setLocation(location);
      return this;
    }

    @RecentlyNonNull public AdRequest.Builder setNeighboringContentUrls(@RecentlyNonNull List<String> locations) {
      // A null list only logs a warning and returns, leaving any list set earlier in place.
      if (locations == null) {
        Logger3.warn("neighboring content URLs list should not be null");
        return this;
      }
      delegate.setNeighboringContentUrls(locations);
      return this;
    }

    @RecentlyNonNull public Builder setPublisherProvidedId(@RecentlyNonNull String mediationId) {
      delegate.setMediationId(mediationId);
      return this;
    }

    @PublicApi
    @RecentlyNonNull public AdRequest.Builder setRequestOptions(@RecentlyNonNull AdInfo requestOptions) {
      delegate.setAdapterExtras(requestOptions);
      return this;
    }

    @RecentlyNonNull
    public AdRequest.Builder setRequestAgent(@RecentlyNonNull String requestAgent) {
      // The agent string is stored by adding it to the delegate's keywords, so it appears in
      // getKeywords.
      delegate.addKeyword(requestAgent);
      return this;
    }

    /**
     * This and the other deprecated setters below forward their argument to the delegate without
     * any checks.
     */
    @Deprecated @RecentlyNonNull public final Builder addTestDevice(@RecentlyNonNull String deviceId) {
      delegate.addTestDeviceId(deviceId);
      return this;
    }

    @Deprecated @RecentlyNonNull public final Builder setBirthday(@RecentlyNonNull Date birthday) {
      delegate.setBirthday(birthday);
      return this;
    }

    @Deprecated @RecentlyNonNull public final Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
      // Forwards to the delegate's setChildDirected, which is separate from the
      // setChildDirectedFlag used by setTagForChildDirectedTreatment.
      delegate.setChildDirected(underAgeOfConsent);
      return this;
    }

    @Deprecated @RecentlyNonNull public final Builder setGender(int gender) {
      delegate.setGender(gender);
      return this;
    }

    @Deprecated @RecentlyNonNull public final Builder setTagForChildDirectedTreatment(boolean tagForChildDirectedTreatment) {
      delegate.setChildDirectedFlag(tagForChildDirectedTreatment);
      return this;
    }
  }

  public AdRequestConfig2 getDelegate() {
    return delegate;
  }

  @RecentlyNonNull
  public String getContentUrl() {
    return delegate.getContentUrl();
  }

  @RecentlyNullable public <T extends AdLifecycleCallbacks> Bundle getNetworkExtras(
      @RecentlyNonNull Class<T> networkExtrasBundleClass) {
    // May return null, as the annotation allows, so callers must check the result.
    return delegate.getAdapterBundle(networkExtrasBundleClass);
  }

  @RecentlyNonNull public Bundle getExtras() {
    return delegate.getCustomTargeting();
  }

  @RecentlyNonNull public Set<String> getKeywords() {
    return delegate.getKeywords();
  }

  @RecentlyNonNull public Location getLocation() {
    return delegate.getLocation();
  }

  @RecentlyNullable public <T extends AdComponent> Bundle getCustomEventExtras(
      @RecentlyNonNull Class<T> networkExtrasBundleClass) {
    return delegate.getNetworkExtrasBundle(networkExtrasBundleClass);
  }

  @RecentlyNonNull public List<String> getNeighboringContentUrls() {
    return delegate.getNeighboringContentUrls();
  }

  public boolean isTestDevice(@RecentlyNonNull Context context) {
    return delegate.isTestDevice(context);
  }

  public AdRequest(@RecentlyNonNull AdRequest.Builder builder) {
    // The config is built from the builder's delegate, with null passed as the second argument.
    this.delegate = new AdRequestConfig2(builder.delegate, null);
  }
}
