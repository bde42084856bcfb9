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
 * Holds the title view of item_mydownload_title, the header row of a download group.
 */
public abstract class MyDownloadTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  public MyDownloadTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static MyDownloadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDownloadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MyDownloadTitleBinding>inflateInternal(inflater, R.layout.item_mydownload_title, null, false, bindingComponent);
  }

  @NonNull
  public static MyDownloadTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDownloadTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MyDownloadTitleBinding>inflateInternal(inflater, R.layout.item_mydownload_title, parent, attachToParent, bindingComponent);
  }

  public static MyDownloadTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDownloadTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MyDownloadTitleBinding)bind(bindingComponent, view, R.layout.item_mydownload_title);
  }
}
