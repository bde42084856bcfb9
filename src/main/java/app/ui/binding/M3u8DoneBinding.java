/*
 * Holds typed references to the check box, icon and two text views of the item_m3u8_done layout,
 * and offers the static entry points that create or attach them. The short inflate overloads fill
 * in the default binding component and forward to the deprecated forms, which pass
 * R.layout.item_m3u8_done to inflateInternal. bind looks up the binding for a view already built
 * from that layout. A concrete subclass finds the views and passes them to the constructor, after
 * which the four fields never change.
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

public abstract class M3u8DoneBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView stateView;

  /**
   * The views are assigned by position, so a subclass must pass them in this order. Swapping
   * titleView and stateView would still compile but would point each field at the other text view.
   */
  public M3u8DoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView icon, TextView titleView, TextView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.icon = icon;
    this.titleView = titleView;
    this.stateView = stateView;
  }

  @NonNull
  public static M3u8DoneBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was installed through
    // DataBindingUtil.setDefaultComponent, or null if none was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static M3u8DoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the returned root is detached and has no layout
    // params from a container until the caller adds it.
    return ViewDataBinding.<M3u8DoneBinding>inflateInternal(inflater, R.layout.item_m3u8_done, null, false, bindingComponent);
  }

  @NonNull
  public static M3u8DoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static M3u8DoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true, parent must be non-null for the inflated root to be added to
    // it.
    return ViewDataBinding.<M3u8DoneBinding>inflateInternal(inflater, R.layout.item_m3u8_done, parent, attachToParent, bindingComponent);
  }

  public static M3u8DoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static M3u8DoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_m3u8_done, and the layout id is passed so
    // the library can match the view against that layout.
    return (M3u8DoneBinding)bind(bindingComponent, view, R.layout.item_m3u8_done);
  }
}
