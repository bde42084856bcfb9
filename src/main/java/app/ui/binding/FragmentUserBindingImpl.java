/*
 * Concrete binding for fragment_user. It fills an array of views in one pass over the tree, using
 * an id-to-slot table, and hands the nine views to the parent constructor. The layout has no
 * variables or observable fields, so the dirty flag only records that a rebind was asked for.
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reports whether it is set. Every access to the flag is inside
 * synchronized(this), so threads reading and writing it see each other's updates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(cn.dorrivio.vod.R.id.tv_task_title, 2);
        sparseIntArray.put(cn.dorrivio.vod.R.id.download, 3);
        sparseIntArray.put(cn.dorrivio.vod.R.id.history, 4);
        sparseIntArray.put(cn.dorrivio.vod.R.id.focus, 5);
        sparseIntArray.put(cn.dorrivio.vod.R.id.update, 6);
        sparseIntArray.put(cn.dorrivio.vod.R.id.version, 7);
        sparseIntArray.put(cn.dorrivio.vod.R.id.score, 8);
        sparseIntArray.put(cn.dorrivio.vod.R.id.feedback, 9);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags;

    public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root slot plus the nine mapped slots. It must be larger than
        // the highest slot in sViewsWithIds, or mapBindings would index past the end.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by the table above, not by position. For example, download is slot 3
        // and feedback is slot 9, yet they are the first two arguments. localFieldCount is 0
        // because nothing is observed.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]);
        // Starts with every bit set. invalidateAll below then replaces this with the single bit
        // the class uses.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root, so a later
        // bind of the same view can find it.
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass through executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the scheduling code does not run while the monitor
        // is held.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing needs to be pushed to the views. Clearing the flag is the whole pass, after
            // which hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
}
