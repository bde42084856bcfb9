/*
 * Holds typed references to the nineteen views of the normal_player layout, among them a
 * VideoPlayer, a SmartRefreshLayout, three RecyclerViews, three custom views from the app's play
 * package, four LinearLayouts and seven TextViews. The short inflate overloads fill in the default
 * binding component and forward to the deprecated forms, which call inflateInternal with
 * R.layout.normal_player. bind attaches to a view already built from that layout. A concrete
 * subclass finds the views and passes them to the constructor, and every field is final and fixed
 * after that.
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
import cn.dorrivio.vod.ui.play.PlayListView;
import cn.dorrivio.vod.ui.play.SummaryView;
import cn.dorrivio.vod.ui.play.VideoDetailView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yc.video.player.VideoPlayer;

public abstract class NormalPlayerBinding extends ViewDataBinding {
  @NonNull
  public final VideoDetailView detailView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final LinearLayout episodeLayout;

  @NonNull
  public final PlayListView playList;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final SummaryView summaryView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView playCountText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final VideoPlayer player;

  /**
   * Parameters are assigned by position, so a subclass must supply views in exactly this order.
   * Swapping two RecyclerViews or two TextViews would still compile but would leave each field
   * pointing at the wrong view.
   */
  public NormalPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoDetailView detailView, LinearLayout titleLayout, LinearLayout descLayout,
      LinearLayout episodeLayout, PlayListView playList, RecyclerView episodeList,
      SmartRefreshLayout refreshLayout, LinearLayout adLayout, RecyclerView commentList,
      RecyclerView relatedList, SummaryView summaryView, TextView titleText, TextView timeText,
      TextView countText, TextView statusText, TextView playCountText, TextView scoreText,
      TextView nameText, VideoPlayer player) {
    // Passes _localFieldCount to the base class, which uses it to size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
    this.titleLayout = titleLayout;
    this.descLayout = descLayout;
    this.episodeLayout = episodeLayout;
    this.playList = playList;
    this.episodeList = episodeList;
    this.refreshLayout = refreshLayout;
    this.adLayout = adLayout;
    this.commentList = commentList;
    this.relatedList = relatedList;
    this.summaryView = summaryView;
    this.titleText = titleText;
    this.timeText = timeText;
    this.countText = countText;
    this.statusText = statusText;
    this.playCountText = playCountText;
    this.scoreText = scoreText;
    this.nameText = nameText;
    this.player = player;
  }

  @NonNull
  public static NormalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was installed through DataBindingUtil.setDefaultComponent,
    // or null if none was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return ViewDataBinding.<NormalPlayerBinding>inflateInternal(inflater, R.layout.normal_player, null, false, bindingComponent);
  }

  @NonNull
  public static NormalPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so callers of this overload need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NormalPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true, parent must be non-null for the root to be added to it. With
    // false, parent only supplies layout params.
    return ViewDataBinding.<NormalPlayerBinding>inflateInternal(inflater, R.layout.normal_player, parent, attachToParent, bindingComponent);
  }

  public static NormalPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from normal_player, whose id is passed so
    // the library can match the layout.
    return (NormalPlayerBinding)bind(bindingComponent, view, R.layout.normal_player);
  }
}
