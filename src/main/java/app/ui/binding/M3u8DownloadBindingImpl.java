/*
 * Binds a download row whose root is a RelativeLayout with ten views that carry ids. The
 * constructor walks the inflated tree once, stores each view in a numbered slot and passes them to
 * ItemMydownloadBinding in that class's argument order. No variables or observable fields are
 * bound, so the dirty-flag cycle is bookkeeping only. Construction marks the binding dirty and
 * requests a rebind, and executeBindings just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorrivio.vod.R;

public class M3u8DownloadBindingImpl extends ItemMydownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 held for the root. For
        // example, R.id.img_layout at 1 becomes bindings[1], the RelativeLayout passed third to
        // super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_layout, 1);
        sViewsWithIds.put(R.id.m3u8_item_icon, 2);
        sViewsWithIds.put(R.id.play_layout, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.hj, 5);
        sViewsWithIds.put(R.id.m3u8_title, 6);
        sViewsWithIds.put(cn.dorrivio.av.R.id.linear, 7);
        sViewsWithIds.put(R.id.count, 8);
        sViewsWithIds.put(R.id.m3u8_state, 9);
        sViewsWithIds.put(R.id.update_progress, 10);
    }
    /**
     * Starts at -1L, with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    public M3u8DownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed: the root at index 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private M3u8DownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so bindings[8]
        // (R.id.count) comes first and bindings[1] comes third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried when it was mapped, once the view is held in
        // mRootLayout.
        this.mRootLayout.setTag(null);
        // Stores this binding on the root, so a later bind(root) returns this instance instead of
        // building another one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This runs after the lock is released, and requestRebind schedules executeBindings rather
        // than running it inline.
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
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared zero local fields, so there is no observed field whose change
        // could be reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views. Clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
