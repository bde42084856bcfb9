/*
 * Declares the data-binding contract for the activity_downloading layout: one public final
 * reference per view with an id, plus static factories that inflate or bind that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource. Both
 * bind overloads resolve an existing view through a binding component. A concrete subclass finds
 * the views and passes them to the constructor in a fixed order. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;

import com.mopub.mobileads.MoPubView;

public abstract class ActivityDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLoadingLayout;

  @NonNull
  public final RelativeLayout adLayout;

  /**
   * Banner view from the MoPub library. It is held like the other views; this class neither loads
   * nor releases it.
   */
  @NonNull
  public final MoPubView bannerView;

  @NonNull
  public final View breakLine;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final RecyclerView downloadList;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final LinearLayout editBar;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final TextView selectCountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView taskTitleText;

  /**
   * Receives every view already found by the subclass. The parameter order must match the order in
   * which the subclass reads its bindings array, or views land in the wrong fields or fail their
   * casts. _localFieldCount is the number of observable fields the binding tracks.
   */
  public ActivityDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLoadingLayout, RelativeLayout adLayout, MoPubView bannerView, View breakLine,
      View divider, View divider1, RecyclerView downloadList, LinearLayout editLayout,
      ImageView backButton, ImageView statusIcon, LinearLayout contentLayout,
      RelativeLayout backLayout, LinearLayout editBar, LinearLayout titleBar, TextView mainText,
      TextView editButton, TextView selectButton, TextView selectCountText, TextView statusText,
      TextView taskTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLoadingLayout = adLoadingLayout;
    this.adLayout = adLayout;
    this.bannerView = bannerView;
    this.breakLine = breakLine;
    this.divider = divider;
    this.divider1 = divider1;
    this.downloadList = downloadList;
    this.editLayout = editLayout;
    this.backButton = backButton;
    this.statusIcon = statusIcon;
    this.contentLayout = contentLayout;
    this.backLayout = backLayout;
    this.editBar = editBar;
    this.titleBar = titleBar;
    this.mainText = mainText;
    this.editButton = editButton;
    this.selectButton = selectButton;
    this.selectCountText = selectCountText;
    this.statusText = statusText;
    this.taskTitleText = taskTitleText;
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params from the XML are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the binding component; the other inflate overloads reach this path
    // with the default component.
    return ViewDataBinding.<ActivityDownloadingBinding>inflateInternal(inflater, R.layout.activity_downloading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadingBinding>inflateInternal(inflater, R.layout.activity_downloading, null, false, component);
  }

  public static ActivityDownloadingBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_downloading layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a view from another layout fails here.
    return (ActivityDownloadingBinding)bind(component, view, R.layout.activity_downloading);
  }
}
