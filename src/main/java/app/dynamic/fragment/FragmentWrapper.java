package app.dynamic.fragment;

import app.dynamic.annotations.PublicApi;
import app.client.events.Preconditions3;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

/**
 * Fragment wrapper that forwards calls to the given fragment.
 */
@PublicApi
@SuppressLint({"NewApi"})
public final class FragmentWrapper extends IFragmentWrapper.Stub {
    // Never null: wrap is the only way to build one, and it returns null for a null fragment.
    private Fragment fragment;

    // Private so that null handling stays in wrap.
    private FragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * static factory method for FragmentWrapper. Returns null if
     * the parameter is null.
     */
    @PublicApi
    @RecentlyNullable
    public static FragmentWrapper wrap(@Nullable Fragment fragment) {
        // Returning null instead of a wrapper around null lets getParentFragment and
        // getTargetFragment report a missing fragment as null.
        if (fragment != null) return new FragmentWrapper(fragment);
        return null;
    }

    /**
     * @return True if the fragment is visible.
     */
    @Override
    public final boolean isVisible() {
        return fragment.isVisible();
    }

    /**
     * Return the wrapped Activity of the fragment.
     */
    @Override
    @RecentlyNonNull
    public final ObjectWrapper getActivity() {
        // Wrapped even when the fragment is not attached; unwrapping then yields null.
        return ObjectWrapperImpl.wrap(fragment.getActivity());
    }

    /**
     * Return the parent fragment wrapper.
     */
    @Override
    @RecentlyNullable
    public final IFragmentWrapper getParentFragment() {
        return wrap(fragment.getParentFragment());
    }

    /**
     * Return the wrapped Resources object of the fragment.
     */
    @Override
    @RecentlyNonNull
    public final ObjectWrapper getResources() {
        return ObjectWrapperImpl.wrap(fragment.getResources());
    }

    /**
     * Return the identifier of the fragment.
     */
    @Override
    public final int getId() {
        return fragment.getId();
    }

    /**
     * Return true if the fragment is added.
     */
    @Override
    public final boolean isAdded() {
        return fragment.isAdded();
    }

    /**
     * Return a wrapper for the root View of the fragment.
     */
    @Override
    @RecentlyNonNull
    public final ObjectWrapper getView() {
        // The same holds for a fragment without a view: the wrapper holds null.
        return ObjectWrapperImpl.wrap(fragment.getView());
    }

    /**
     * Return true if the fragment is being removed.
     */
    @Override
    public final boolean isRemoving() {
        return fragment.isRemoving();
    }

    /**
     * Return true if the fragment is in a layout.
     */
    @Override
    public final boolean isInLayout() {
        return fragment.isInLayout();
    }

    /**
     * Return true if the fragment is detached.
     */
    @Override
    public final boolean isDetached() {
        return fragment.isDetached();
    }

    /**
     * Return true if the fragment is hidden.
     */
    @Override
    public final boolean isHidden() {
        return fragment.isHidden();
    }

    /**
     * Return true if the fragment is resumed.
     */
    @Override
    public final boolean isResumed() {
        return fragment.isResumed();
    }

    /**
     * Call {@link Fragment#startActivityForResult(Intent, int)} on the fragment.
     */
    @Override
    public final void startActivityForResult(@RecentlyNonNull Intent intent, int requestCode) {
        // Goes straight to the platform Fragment, and requestCode is passed on unchanged.
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Set whether the fragment's menu should be visible.
     */
    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        fragment.setMenuVisibility(menuVisible);
    }

    /**
     * Set whether the fragment has an options menu.
     */
    @Override
    public final void setHasOptionsMenu(boolean hasMenu) {
        fragment.setHasOptionsMenu(hasMenu);
    }

    /**
     * Set whether the fragment instance is retained.
     */
    @Override
    public final void setRetainInstance(boolean retain) {
        fragment.setRetainInstance(retain);
    }

    /**
     * Call {@link Fragment#registerForContextMenu(View)} on the fragment.
     */
    @Override
    public final void registerForContextMenu(@RecentlyNonNull ObjectWrapper view) {
        // The cast throws ClassCastException if the wrapper holds something other than a View. A
        // wrapper holding null is checked before the Fragment is reached.
        View unwrapped = (View) ObjectWrapperImpl.unwrap(view);
        Preconditions3.checkNotNull(unwrapped);
        fragment.registerForContextMenu(unwrapped);
    }

    /**
     * Call {@link Fragment#unregisterForContextMenu(View)} on the fragment.
     */
    @Override
    public final void unregisterForContextMenu(@RecentlyNonNull ObjectWrapper view) {
        // Uses the same unwrap and check as registerForContextMenu.
        View unwrapped = (View) ObjectWrapperImpl.unwrap(view);
        Preconditions3.checkNotNull(unwrapped);
        fragment.unregisterForContextMenu(unwrapped);
    }

    /**
     * Set the user-visible hint of the fragment.
     */
    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        fragment.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Call {@link Fragment#startActivity(Intent)} on the fragment.
     */
    @Override
    public final void startActivity(@RecentlyNonNull Intent intent) {
        fragment.startActivity(intent);
    }

    /**
     * @return The arguments of the fragment.
     */
    @Override
    @RecentlyNonNull
    public final Bundle getArguments() {
        return fragment.getArguments();
    }

    /**
     * @return Whether the fragment retains its instance.
     */
    @Override
    public final boolean getRetainInstance() {
        return fragment.getRetainInstance();
    }

    /**
     * @return The Fragment's tag.
     */
    @Override
    @RecentlyNullable
    public final String getTag() {
        return fragment.getTag();
    }

    /**
     * Return a wrapper for the target fragment.
     */
    @Override
    @RecentlyNullable
    public final IFragmentWrapper getTargetFragment() {
        // The target fragment and request code are whatever was set on the platform Fragment; this
        // wrapper sets neither.
        return wrap(fragment.getTargetFragment());
    }

    /**
     * Return the target request code of the fragment.
     */
    @Override
    public final int getTargetRequestCode() {
        return fragment.getTargetRequestCode();
    }

    /**
     * @return The current value of the user-visible hint on this fragment.
     */
    @Override
    public final boolean getUserVisibleHint() {
        return fragment.getUserVisibleHint();
    }
}
