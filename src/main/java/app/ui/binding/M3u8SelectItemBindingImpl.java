/*
 * Binds a selectable download row with seven views that carry ids, and passes the FrameLayout root
 * itself to ItemM3u8DownloadingBinding as container. The constructor maps the inflated tree into
 * numbered slots and casts each slot to the type the superclass expects, including a
 * YLCircleImageView. It then registers itself on the root and marks itself dirty. Because no
 * variables or observable fields are bound, executeBindings only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorrivio.vod.R;

public class M3u8SelectItemBindingImpl extends ItemM3u8DownloadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are indices into the bindings array, with 0 for the root. For example,
        // R.id.item_icon at 3 is cast to YLCircleImageView and passed second to super.
        sViewsWithIds.put(R.id.cb, 1);
        sViewsWithIds.put(R.id.iv_layout, 2);
        sViewsWithIds.put(R.id.item_icon, 3);
        sViewsWithIds.put(R.id.iv_status, 4);
        sViewsWithIds.put(R.id.m3u8_title, 5);
        sViewsWithIds.put(R.id.state_tv, 6);
        sViewsWithIds.put(R.id.update_progress, 7);
    }
    /**
     * Starts at -1L, with all bits dirty, until the constructor's invalidateAll sets it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public M3u8SelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the root at index 0 plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private M3u8SelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], goes to the superclass as its FrameLayout argument instead of
        // being kept in a field of this class. The cast fails if the layout root is not a
        // FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.android.library.YLCircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            );
        // container is the superclass field set by the call above, so this must run after super.
        this.container.setTag(null);
        // Registers this binding on the root, so bind(root) finds it instead of creating a second
        // one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block and schedules executeBindings for later rather than
        // running it now.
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
        // Zero local fields were passed to super, so no field is ever observed and no change is
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here. Resetting the flags to 0 makes hasPendingBindings report
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
