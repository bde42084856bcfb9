/*
 * Gives typed access to fragment_rank_child's RecyclerView and SwipeRefreshLayout, which the
 * constructor stores once and never reassigns. The bind overloads attach to an existing view tree
 * and the inflate overloads create one. Both reduce to the library's bind or inflateInternal with
 * R.layout.fragment_rank_child and, unless a component is given, DataBindingUtil's default
 * component.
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

public abstract class RankChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A subclass locates the two views and passes them in here; _localFieldCount sizes the base
   * class's listener tracking for observable fields.
   */
  public RankChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static RankChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankChildFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RankChildFragmentBinding)bind(bindingComponent, view, R.layout.fragment_rank_child);
  }

  @NonNull
  public static RankChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given and attachToRoot is false, root only provides layout params; when
   * attachToRoot is true, the inflated view is also added to root.
   */
  @NonNull
  public static RankChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RankChildFragmentBinding)inflateInternal(inflater, R.layout.fragment_rank_child, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RankChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent: the root comes back detached, with only the layout params from its own XML.
    return (RankChildFragmentBinding)inflateInternal(inflater, R.layout.fragment_rank_child, null, false, bindingComponent);
  }
}
