/*
 * Declares the data-binding contract for the activity_history layout. It holds public final
 * references to the layout's ten views with ids, among them a title bar with a back control, an
 * edit bar with select controls, and a RecyclerView list. It also provides static factories that
 * inflate or bind the layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_history. Overloads without a component argument use DataBindingUtil's default
 * one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View breakLine;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final LinearLayout editBar;

  @NonNull
  public final RecyclerView playScoreList;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView screenTitleText;

  @NonNull
  public final TextView selectButton;

  @NonNull
  public final TextView selectCountText;

  /**
   * The parameter order must match the slot order the subclass reads from its bindings array; a
   * mismatch puts views in the wrong fields or fails a cast.
   */
  public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View breakLine, ImageView backButton, RelativeLayout backLayout, LinearLayout editBar,
      RecyclerView playScoreList, LinearLayout titleBar, TextView editButton,
      TextView screenTitleText, TextView selectButton, TextView selectCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakLine = breakLine;
    this.backButton = backButton;
    this.backLayout = backLayout;
    this.editBar = editBar;
    this.playScoreList = playScoreList;
    this.titleBar = titleBar;
    this.editButton = editButton;
    this.screenTitleText = screenTitleText;
    this.selectButton = selectButton;
    this.selectCountText = selectCountText;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to root at once; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the binding component; the other inflate overloads reach this with
    // the default component.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_history layout; the result is cast to this type.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
