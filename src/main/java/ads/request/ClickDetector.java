package ads.request;

import app.ads.internal.ClickDetectorImpl;
import app.ads.internal.RewardedViewHolder;
import app.dynamic.annotations.Keep;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import java.util.List;
import java.util.Map;

/**
 * Instance of the Click Detector.
 */
@Keep
public final class ClickDetector {
  /** Builder for a {@link ClickDetector}. */
  @Keep
  public static final class Builder {
    /**
     * Collects the container view and click views that the detector's implementation is built
     * from.
     */
    private final RewardedViewHolder helper = new RewardedViewHolder();

    /**
     * @param container the View associated with this {@link ClickDetector}.
     */
    @Keep
    public Builder(@RecentlyNonNull View container) {
      // The container is always set first, since setClickViews can only be called on a constructed
      // builder.
      helper.setView(container);
    }

    @RecentlyNonNull
    @Keep
    public Builder setClickViews(@RecentlyNonNull Map<String, View> clickViews) {
      // Returns this builder so calls can be chained before build().
      helper.withViews(clickViews);
      return this;
    }

    @RecentlyNonNull
    @Keep
    public ClickDetector build() {
      return new ClickDetector(this, null);
    }

    /**
     * ClickDetector reads the builder's holder through this accessor when it is constructed.
     */
    public static RewardedViewHolder getHelper(Builder builder) {
      return builder.helper;
    }
  }

  /**
   * Touches and registrations are passed straight to this implementation. This class keeps no
   * state of its own.
   */
  private final ClickDetectorImpl impl;

  public ClickDetector(Builder builder, Placeholder placeholder) {
    // The implementation receives the holder configured by the builder.
    impl = new ClickDetectorImpl(Builder.getHelper(builder));
  }

  /** Call when the container View is touched. */
  @Keep
  public void reportTouch(@RecentlyNonNull MotionEvent event) {
    impl.reportTouch(event);
  }

  /**
   * Register a {@link ClickCallback}.
   *
   * @param clickUri the {@link Uri} to associate the click.
   * @param clickCallback {@link ClickCallback} for the given {@link Uri}.
   */
  @Keep
  public void registerClick(@RecentlyNonNull Uri clickUri, @RecentlyNonNull ClickCallback clickCallback) {
    impl.registerClick(clickUri, clickCallback);
  }

  /**
   * Register a {@link MultiClickCallback}.
   *
   * @param clickUris a list of URIs to associate with a click.
   * @param clickCallback the callback for the given {@link Uri}s.
   */
  @Keep
  public void registerClicks(
      @RecentlyNonNull List<Uri> clickUris, @RecentlyNonNull MultiClickCallback clickCallback) {
    impl.registerClicks(clickUris, clickCallback);
  }
}
