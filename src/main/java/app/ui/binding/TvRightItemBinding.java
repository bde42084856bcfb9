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

/**
 * Holds the title view of item_tv_right, one channel row of the TV list.
 */
public abstract class TvRightItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  public TvRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static TvRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TvRightItemBinding>inflateInternal(inflater, R.layout.item_tv_right, null, false, bindingComponent);
  }

  @NonNull
  public static TvRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TvRightItemBinding>inflateInternal(inflater, R.layout.item_tv_right, parent, attachToParent, bindingComponent);
  }

  public static TvRightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvRightItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (TvRightItemBinding)bind(bindingComponent, view, R.layout.item_tv_right);
  }
}
