/*
 * Data-binding class for a home-screen layout that holds views but binds no variables. The public
 * constructor has ViewDataBinding.mapBindings walk the view tree into an 11-slot array, and
 * viewIdMap places id-bearing views at fixed indices. The private constructor then casts those
 * slots into the superclass's view fields. invalidateAll marks the binding dirty and requests a
 * rebind; executeBindings only clears that flag, so hasPendingBindings turns false after each
 * pass. setVariable reports every variable as set without storing it, and onFieldChange reports no
 * change for any field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class HomeBinding extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final RelativeLayout container;

    /**
     * Starts with all bits set, but the constructor's invalidateAll lowers it to 1. Any nonzero
     * value means a rebind is pending.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The array size 11 is one more than the highest index, 10, used in viewIdMap.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 11, includes, viewIdMap));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Each cast must match the view type mapped at its index; for example, if slot 9 is not a
        // TabLayout, construction throws ClassCastException.
        super(bindingComponent, rootView, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ViewFlipper) bindings[5]
                , (TabLayout) bindings[9]
                , (LinearLayout) bindings[4]
                , (ViewPager) bindings[10]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings located these views by their tags, so the tags are cleared once the views
        // are captured.
        this.rootLayout.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(rootView);
        // Marks the new binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used because the layout has no variables to track.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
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
        // Returns true for any id even though nothing is kept.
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
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(cn.dorrivio.vod.R.id.iv_focus, 6);
        viewIdMap.put(cn.dorrivio.vod.R.id.iv_home_download, 7);
        viewIdMap.put(cn.dorrivio.vod.R.id.iv_home_history, 8);
        viewIdMap.put(cn.dorrivio.vod.R.id.iv_home_top_bg, 3);
        viewIdMap.put(cn.dorrivio.vod.R.id.ivImage, 2);
        viewIdMap.put(cn.dorrivio.av.R.id.seek, 5);
        viewIdMap.put(cn.dorrivio.av.R.id.top, 4);
        viewIdMap.put(cn.dorrivio.vod.R.id.tl_home, 9);
        viewIdMap.put(cn.dorrivio.vod.R.id.vp_home, 10);
    }
}
