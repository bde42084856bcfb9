/*
 * Collects the thirteen views of fragment_rank as public final fields: an AppBarLayout with a
 * CollapsingToolbarLayout and Toolbar, a TabLayout, a ViewPager and several RelativeLayouts. The
 * constructor stores whatever views a subclass passes. RankFragmentBindingImpl decides which
 * located view fills each parameter, so the view a field holds follows that mapping and not the
 * layout ids. The static bind and inflate overloads end in the library's bind or inflateInternal
 * with R.layout.fragment_rank, and they default the component through DataBindingUtil.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.dorrivio.vod.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class RankFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout collapsingLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivShow;

  /**
   * RankFragmentBindingImpl fills this field with the layout's root view (slot 0), not with the
   * view whose id is tournament_container.
   */
  @NonNull
  public final RelativeLayout tournamentContainer;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout tourdetailTitlebar;

  /**
   * RankFragmentBindingImpl fills this field with the view that carries R.id.tournament_container,
   * cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameter order must match the order in which RankFragmentBindingImpl passes its casts.
   * Swapping two RelativeLayout arguments would still compile but would put the wrong view in a
   * field.
   */
  public RankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout collapsingLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView ivShow,
      RelativeLayout tournamentContainer, RelativeLayout rlDay, TabLayout tabLayout,
      Toolbar toolbar, RelativeLayout topLayout, RelativeLayout tourdetailTitlebar,
      CoordinatorLayout coordinatorLayout, TextView tvDay, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivShow = ivShow;
    this.tournamentContainer = tournamentContainer;
    this.rlDay = rlDay;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tourdetailTitlebar = tourdetailTitlebar;
    this.coordinatorLayout = coordinatorLayout;
    this.tvDay = tvDay;
    this.viewPager = viewPager;
  }

  /**
   * Attaches to a fragment_rank view tree that is already inflated instead of creating a new one.
   */
  public static RankFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (RankFragmentBinding)bind(bindingComponent, view, R.layout.fragment_rank);
  }

  @NonNull
  public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RankFragmentBinding)inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @Deprecated
  @NonNull
  public static RankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (RankFragmentBinding)inflateInternal(inflater, R.layout.fragment_rank, null, false, bindingComponent);
  }
}
