/*
 * Concrete binding for the downloading layout. A static table gives each view with an id a slot
 * from 1 to 20. mapBindings walks the inflated tree once to fill a 21-slot array, with the root in
 * slot 0. The private constructor then hands those slots to the abstract parent in its parameter
 * order. The layout has no binding variables or expressions, so the dirty-flag cycle only records
 * that a rebind was requested and then clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class ActivityDownloadingBindingImpl extends ActivityDownloadingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here are the indexes the private constructor reads back. For example, the
    // ad_loading view gets slot 9, which becomes adLoadingLayout, and down_list gets slot 12,
    // which becomes downloadList.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(manyi.video.movie.tv.R.id.rlBack, 2);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.ivBack, 3);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.tv_task_title, 4);
    sViewsWithIds.put(manyi.video.movie.tv.R.id.tvEdit, 5);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.divi1, 6);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.adlayout, 7);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.banner_mopubview, 8);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.ad_loading, 9);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.tv, 10);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.divi, 11);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.down_list, 12);
    sViewsWithIds.put(manyi.video.movie.tv.R.id.breakLine, 13);
    sViewsWithIds.put(cn.dorrivio.av.R.id.linear, 14);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.iv_status, 15);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.tv_status, 16);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.edit_layout, 17);
    sViewsWithIds.put(manyi.video.movie.tv.R.id.rlEdit, 18);
    sViewsWithIds.put(manyi.video.movie.tv.R.id.tvSelect, 19);
    sViewsWithIds.put(manyi.video.movie.tv.R.id.tvSelectCount, 20);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityDownloadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the root in slot 0 plus the 20 views with ids mapped above. The array must reach the
    // highest slot number used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityDownloadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.mopub.mobileads.MoPubView) bindings[8]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then stores this binding on the root so that later
    // bind calls can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit and then asks the framework to schedule executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to apply; clearing the flags is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
}
