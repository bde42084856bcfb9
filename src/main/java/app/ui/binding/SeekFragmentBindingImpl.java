/*
 * Locates the views of a layout holding a text field, two clear icons, a nested scroll view, an
 * AdWebView, a SeekHistoryView, two titles and two RecyclerViews. It passes them to
 * ActivitySeekBinding in constructor order. Besides the root it keeps one private container,
 * contentLayout2, that the parent does not receive. A single dirty flag records whether a rebind
 * is pending, and executeBindings does nothing but clear it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorrivio.vod.R;

public class SeekFragmentBindingImpl extends ActivitySeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 2 to 13. Slot 0 is the root, and slot 1 is a container with no id entry
        // that mapBindings fills from its binding tag, so fourteen slots are needed in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_seek_seek, 2);
        sViewsWithIds.put(R.id.iv_seek_clear_seek, 3);
        sViewsWithIds.put(R.id.tv_seek_seek, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.awvSeek, 6);
        sViewsWithIds.put(R.id.rlHistory, 7);
        sViewsWithIds.put(R.id.tv_seek_history_title, 8);
        sViewsWithIds.put(R.id.iv_seek_clear_history, 9);
        sViewsWithIds.put(R.id.shv_seek, 10);
        sViewsWithIds.put(R.id.tv_seek_hot_title, 11);
        sViewsWithIds.put(R.id.rv_seek_hot, 12);
        sViewsWithIds.put(R.id.rv_seek_result, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout2;

    public SeekFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 makes the array reach index 13, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SeekFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 6 comes first, then
        // 2, 9, 3, 5, 7, 12, 13, 10, 8, 11 and 4. A mismatch would throw ClassCastException or put
        // a view under the wrong field.
        super(bindingComponent, root, 0
            , (cn.dorrivio.vod.ad.AdWebView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (cn.dorrivio.vod.ui.seek.SeekHistoryView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // contentLayout2 is held only here; its tag is cleared like the root's once mapBindings
        // has used it to find the view.
        this.contentLayout2 = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout2.setTag(null);
        setRootTag(root);
        // Called last so every field, private ones included, is set before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The rebind consists only of resetting the flag, which makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
