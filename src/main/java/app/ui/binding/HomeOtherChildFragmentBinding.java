/*
 * Exposes the RecyclerView and SwipeRefreshLayout of fragment_home_other_child as final fields,
 * which a concrete subclass fills once through the constructor. Every static factory leads to bind
 * or inflateInternal for R.layout.fragment_home_other_child. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.dorrivio.vod.R;

public abstract class HomeOtherChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; HomeOtherChildFragmentBindingImpl passes 0,
   * because its layout tracks no observable fields.
   */
  public HomeOtherChildFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Binds to a view that already exists rather than inflating one; the view is expected to come
   * from fragment_home_other_child.
   */
  public static HomeOtherChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeOtherChildFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HomeOtherChildFragmentBinding)bind(bindingComponent, view, R.layout.fragment_home_other_child);
  }

  @NonNull
  public static HomeOtherChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false gives the new view its parent layout params without
   * adding it; true also adds it to root.
   */
  @NonNull
  public static HomeOtherChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeOtherChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HomeOtherChildFragmentBinding)inflateInternal(inflater, R.layout.fragment_home_other_child, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HomeOtherChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false leaves the inflated root detached and without
    // layout params from a container.
    return (HomeOtherChildFragmentBinding)inflateInternal(inflater, R.layout.fragment_home_other_child, null, false, bindingComponent);
  }
}
