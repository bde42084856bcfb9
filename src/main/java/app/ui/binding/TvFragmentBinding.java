/*
 * Holds two RecyclerViews, a LinearLayout and a TextView from fragment_tv as final fields that the
 * constructor sets once. The bind overloads wrap an existing view and the inflate overloads create
 * a new tree. All of them end in the library's bind or inflateInternal with R.layout.fragment_tv,
 * using DataBindingUtil's default component when the caller gives none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;

public abstract class TvFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  /**
   * Both RecyclerView parameters have the same type, so a caller that swaps them still compiles
   * but exchanges the two lists.
   */
  public TvFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond, LinearLayout linearLayout,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.linearLayout = linearLayout;
    this.textView = textView;
  }

  public static TvFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (TvFragmentBinding)bind(bindingComponent, view, R.layout.fragment_tv);
  }

  @NonNull
  public static TvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false lends layout params only; with true, the inflated view
   * is also added to root.
   */
  @NonNull
  public static TvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TvFragmentBinding)inflateInternal(inflater, R.layout.fragment_tv, root, attachToRoot, bindingComponent);
  }

  /**
   * Creates a detached tree: with a null parent and attachToRoot false, the caller must attach the
   * returned root itself.
   */
  @Deprecated
  @NonNull
  public static TvFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (TvFragmentBinding)inflateInternal(inflater, R.layout.fragment_tv, null, false, bindingComponent);
  }
}
