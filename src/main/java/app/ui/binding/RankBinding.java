/*
 * Data-binding class for a ranking list layout made of a SwipeRefreshLayout and a RecyclerView,
 * with no bound variables. mapBindings fills a 2-slot array: slot 0 is the SwipeRefreshLayout
 * found by its tag, and slot 1 is the RecyclerView found by id. The private constructor hands both
 * to the superclass. invalidateAll sets a dirty flag and requests a rebind, and executeBindings
 * only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RankBinding extends RankChildFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;


    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll resets it to 1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public RankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Size 2 covers slot 0 from the tag and slot 1 from viewIdMap.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, includes, viewIdMap));
    }

    private RankBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[0]
        );

        // swipeRefreshLayout is the superclass field set by the super call; its tag is cleared
        // after mapping has used it.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports success for any variable id without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire rebind, since nothing is bound.
            this.dirtyFlags = 0;
        }
    }

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(cn.dorrivio.vod.R.id.rv_rank_child, 1);
    }
}
