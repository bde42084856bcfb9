/*
 * Holds a single TextView reference for the item_tv_left layout, along with the factories that
 * create or attach it. The short inflate overloads fill in the default binding component and
 * forward to the deprecated forms, which call inflateInternal with R.layout.item_tv_left. bind
 * returns the binding already attached to such a view.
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

public abstract class TvLeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * A subclass supplies the text view once, and titleView never changes after that.
   */
  public TvLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static TvLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return ViewDataBinding.<TvLeftBinding>inflateInternal(inflater, R.layout.item_tv_left, null, false, bindingComponent);
  }

  @NonNull
  public static TvLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object bindingComponent) {
    // attachToParent true needs a non-null parent, which the inflated root is then added to.
    return ViewDataBinding.<TvLeftBinding>inflateInternal(inflater, R.layout.item_tv_left, parent, attachToParent, bindingComponent);
  }

  public static TvLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvLeftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_tv_left, and that layout id is what the
    // lookup checks.
    return (TvLeftBinding)bind(bindingComponent, view, R.layout.item_tv_left);
  }
}
