/*
 * Declares the data-binding contract for the activity_seek search layout. It holds public final
 * references to a search input with back and clear buttons, search and cancel buttons, a title, a
 * nested scroll area with history and result lists, a SeekHistoryView and an AdWebView. Static
 * factories inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.activity_seek. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorrivio.vod.R;
import cn.dorrivio.vod.ad.AdWebView;
import cn.dorrivio.vod.ui.seek.SeekHistoryView;

public abstract class ActivitySeekBinding extends ViewDataBinding {
  @NonNull
  public final AdWebView adWebView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SeekHistoryView seekHistory;

  @NonNull
  public final AppCompatTextView searchButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final TextView titleText;

  /**
   * A concrete subclass finds each view and passes it here. The parameter order is the contract
   * with that subclass, so it must match the order in which views are read from its bindings
   * array.
   */
  public ActivitySeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdWebView adWebView, EditText searchInput, ImageView backButton, ImageView clearButton,
      NestedScrollView scrollView, RelativeLayout contentLayout, RecyclerView historyList,
      RecyclerView resultList, SeekHistoryView seekHistory, AppCompatTextView searchButton,
      AppCompatTextView cancelButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adWebView = adWebView;
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.historyList = historyList;
    this.resultList = resultList;
    this.seekHistory = seekHistory;
    this.searchButton = searchButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivitySeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root immediately; with false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller choose the binding component; the other inflate overloads reach this path
    // with the default one.
    return ViewDataBinding.<ActivitySeekBinding>inflateInternal(inflater, R.layout.activity_seek, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeekBinding>inflateInternal(inflater, R.layout.activity_seek, null, false, component);
  }

  public static ActivitySeekBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_seek layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeekBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so a view from any other layout fails here.
    return (ActivitySeekBinding)bind(component, view, R.layout.activity_seek);
  }
}
