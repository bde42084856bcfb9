/*
 * Concrete binding for the history layout. A static table assigns slots 1 to 10 to the views with
 * ids. mapBindings fills an 11-slot array from the inflated tree, with the root in slot 0, and the
 * private constructor passes the slots to the parent in its parameter order. There are no
 * variables or expressions, so binding only records a pending rebind and clears it.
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

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These slot numbers are the indexes read in the private constructor. For example, rvPlayScore
    // gets slot 6, which becomes playScoreList.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(manyi.video.movie.tv.R.id.rlBack, 2);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.ivBack, 3);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.tv_screen_title, 4);
    sViewsWithIds.put(manyi.video.movie.tv.R.id.tvEdit, 5);
    sViewsWithIds.put(cn.dorrivio.vod.R.id.rvPlayScore, 6);
    sViewsWithIds.put(manyi.video.movie.tv.R.id.rlEdit, 7);
    sViewsWithIds.put(manyi.video.movie.tv.R.id.breakLine, 8);
    sViewsWithIds.put(manyi.video.movie.tv.R.id.tvSelect, 9);
    sViewsWithIds.put(manyi.video.movie.tv.R.id.tvSelectCount, 10);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * All bits start set, so the binding is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the root in slot 0 plus the ten views with ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then stores this binding on the root for later
    // bind calls.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the binding dirty, then requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so every id is accepted and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply; a rebind only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
