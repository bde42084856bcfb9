/*
 * Holds typed references to a check box, an icon, a title text view and a score text view from the
 * item_play_score_vertical layout, along with the factories that produce them. The short inflate
 * overloads fill in the default binding component and forward to the deprecated forms, which call
 * inflateInternal with that layout id. bind returns the binding for a view already built from it.
 * A concrete subclass supplies the four views once through the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dorrivio.vod.R;

public abstract class PlayScoreVerticalBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView scoreView;

  /**
   * Views are assigned in parameter order. Both text views share a type, so passing titleView and
   * scoreView in the wrong order would compile but mislabel them.
   */
  public PlayScoreVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView icon, TextView titleView, TextView scoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.icon = icon;
    this.titleView = titleView;
    this.scoreView = scoreView;
  }

  @NonNull
  public static PlayScoreVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Substitutes the default component, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayScoreVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // params.
    return ViewDataBinding.<PlayScoreVerticalBinding>inflateInternal(inflater, R.layout.item_play_score_vertical, null, false, bindingComponent);
  }

  @NonNull
  public static PlayScoreVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so the parent and attach flag behave as in the
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayScoreVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is true, parent must be non-null so the library can add the root to it.
    return ViewDataBinding.<PlayScoreVerticalBinding>inflateInternal(inflater, R.layout.item_play_score_vertical, parent, attachToParent, bindingComponent);
  }

  public static PlayScoreVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayScoreVerticalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from item_play_score_vertical, and that layout id is what the
    // lookup checks against.
    return (PlayScoreVerticalBinding)bind(bindingComponent, view, R.layout.item_play_score_vertical);
  }
}
