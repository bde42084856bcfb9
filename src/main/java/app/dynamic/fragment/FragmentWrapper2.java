/*
 * Exposes an androidx Fragment through the IFragmentWrapper binder interface by forwarding every
 * call to the wrapped fragment. Platform objects such as the activity, resources and view are
 * returned wrapped by ObjectWrapperImpl.wrap, and related fragments are returned through wrap, so
 * a caller on the other side of the Stub only ever sees wrapper types. View arguments arrive
 * wrapped and are unwrapped, cast and checked before they reach the fragment.
 */
package app.dynamic.fragment;

import app.client.events.Preconditions3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.fragment.app.Fragment;

import app.dynamic.annotations.PublicApi;

@PublicApi
public final class FragmentWrapper2 extends IFragmentWrapper.Stub {
  /**
   * The fragment every method delegates to; set only by the constructor and, when built through
   * wrap, never null.
   */
  private Fragment fragment;

  /**
   * Private so instances come only from wrap, which filters out null fragments.
   */
  private FragmentWrapper2(Fragment fragment) {
    this.fragment = fragment;
  }

  @PublicApi
  @RecentlyNullable
  public static FragmentWrapper2 wrap(@Nullable Fragment fragment) {
    // A null fragment gives null rather than a wrapper, which is how getParentFragment and
    // getTargetFragment report that no such fragment exists.
    return (fragment != null) ? new FragmentWrapper2(fragment) : null;
  }

  @Override
  public final boolean isVisible() {
    return this.fragment.isVisible();
  }

  @Override
  @RecentlyNonNull
  public final ObjectWrapper getActivity() {
    return ObjectWrapperImpl.wrap(this.fragment.getActivity());
  }

  @Override
  @RecentlyNullable
  public final IFragmentWrapper getParentFragment() {
    return wrap(this.fragment.getParentFragment());
  }

  @Override
  @RecentlyNonNull
  public final ObjectWrapper getResources() {
    return ObjectWrapperImpl.wrap(this.fragment.getResources());
  }

  @Override
  public final int getId() {
    return this.fragment.getId();
  }

  @Override
  public final boolean isAdded() {
    return this.fragment.isAdded();
  }

  @Override
  @RecentlyNonNull
  public final ObjectWrapper getView() {
    return ObjectWrapperImpl.wrap(this.fragment.getView());
  }

  @Override
  public final boolean isRemoving() {
    return this.fragment.isRemoving();
  }

  @Override
  public final boolean isInLayout() {
    return this.fragment.isInLayout();
  }

  @Override
  public final boolean isDetached() {
    return this.fragment.isDetached();
  }

  @Override
  public final boolean isHidden() {
    return this.fragment.isHidden();
  }

  @Override
  public final boolean isResumed() {
    return this.fragment.isResumed();
  }

  @Override
  public final void setMenuVisibility(boolean menuVisible) {
    this.fragment.setMenuVisibility(menuVisible);
  }

  @Override
  public final void setHasOptionsMenu(boolean hasMenu) {
    this.fragment.setHasOptionsMenu(hasMenu);
  }

  @Override
  public final void startActivityForResult(@RecentlyNonNull Intent intent, int requestCode) {
    this.fragment.startActivityForResult(intent, requestCode);
  }

  @Override
  public final void setRetainInstance(boolean retain) {
    this.fragment.setRetainInstance(retain);
  }

  @Override
  public final void registerForContextMenu(@RecentlyNonNull ObjectWrapper wrappedView) {
    // The wrapper is unwrapped and cast to View, so an object of another type fails the cast here;
    // the result then goes to Preconditions3.checkNotNull before the fragment sees it.
    View view = (View)ObjectWrapperImpl.unwrap(wrappedView);
    Preconditions3.checkNotNull(view);
    this.fragment.registerForContextMenu(view);
  }

  @Override
  public final void unregisterForContextMenu(@RecentlyNonNull ObjectWrapper wrappedView) {
    // Same unwrap, cast and check as registerForContextMenu, so both calls accept the same wrapped
    // view.
    View view = (View)ObjectWrapperImpl.unwrap(wrappedView);
    Preconditions3.checkNotNull(view);
    this.fragment.unregisterForContextMenu(view);
  }

  @Override
  public final void setUserVisibleHint(boolean isVisibleToUser) {
    this.fragment.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public final void startActivity(@RecentlyNonNull Intent intent) {
    this.fragment.startActivity(intent);
  }

  @Override
  @RecentlyNonNull
  public final Bundle getArguments() {
    // The Bundle is returned as is; Stub writes it to the reply with ParcelUtils.writeParcelable.
    return this.fragment.getArguments();
  }

  @Override
  public final boolean getRetainInstance() {
    return this.fragment.getRetainInstance();
  }

  @Override
  @RecentlyNullable
  public final String getTag() {
    return this.fragment.getTag();
  }

  @Override
  @RecentlyNullable
  public final IFragmentWrapper getTargetFragment() {
    return wrap(this.fragment.getTargetFragment());
  }

  @Override
  public final int getTargetRequestCode() {
    return this.fragment.getTargetRequestCode();
  }

  @Override
  public final boolean getUserVisibleHint() {
    return this.fragment.getUserVisibleHint();
  }
}
