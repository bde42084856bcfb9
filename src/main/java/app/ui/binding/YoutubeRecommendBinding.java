/*
 * Holds one TextView reference, titleView, for the item_youtube_recommend layout, along with the
 * factories that create or attach it. TitleLayoutBindingImpl is one subclass: it maps R.id.title
 * to slot 1 and passes that view here. The short inflate overloads fill in the default binding
 * component and forward to the deprecated forms, which call inflateInternal with this layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorrivio.vod.R;

public abstract class YoutubeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Receives the text view from a subclass, and the field stays fixed after construction.
   */
  public YoutubeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static YoutubeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, which is null unless one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YoutubeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is used, so the returned root is detached and has no container layout params.
    return ViewDataBinding.<YoutubeRecommendBinding>inflateInternal(inflater, R.layout.item_youtube_recommend, null, false, bindingComponent);
  }

  @NonNull
  public static YoutubeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YoutubeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true, parent must be non-null so the root can be added to it.
    return ViewDataBinding.<YoutubeRecommendBinding>inflateInternal(inflater, R.layout.item_youtube_recommend, parent, attachToParent, bindingComponent);
  }

  public static YoutubeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YoutubeRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view coming from item_youtube_recommend, whose id the lookup checks.
    return (YoutubeRecommendBinding)bind(bindingComponent, view, R.layout.item_youtube_recommend);
  }
}
