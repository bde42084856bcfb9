/*
 * Client-side IFragmentWrapper that Stub.asInterface returns when a binder's local interface is
 * not an IFragmentWrapper, such as a binder from another process. It holds the binder through
 * RemoteProxyBase together with the interface descriptor, which must be the same string the Stub
 * registers so both sides agree on the interface.
 */
package app.dynamic.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.ads.internal.RemoteProxyBase;

public final class FragmentWrapperProxy extends RemoteProxyBase implements IFragmentWrapper {
  /**
   * Takes the raw binder of the other side; asInterface builds one here after finding no local
   * implementation.
   */
  public FragmentWrapperProxy(IBinder binder) {
    // This descriptor matches the one in IFragmentWrapper.Stub and asInterface; changing one
    // without the others would make the two sides disagree.
    super(binder, "com.google.android.gms.dynamic.IFragmentWrapper");
  }
  
  @Override
  public final void registerForContextMenu(ObjectWrapper wrappedView) throws RemoteException {
    throw null;
  }
  
  @Override
  public final void setHasOptionsMenu(boolean hasMenu) throws RemoteException {
    throw null;
  }
  
  @Override
  public final void setMenuVisibility(boolean menuVisible) throws RemoteException {
    throw null;
  }
  
  @Override
  public final void setRetainInstance(boolean retain) throws RemoteException {
    throw null;
  }
  
  @Override
  public final void setUserVisibleHint(boolean isVisibleToUser) throws RemoteException {
    throw null;
  }
  
  @Override
  public final void startActivity(Intent intent) throws RemoteException {
    throw null;
  }
  
  @Override
  public final void startActivityForResult(Intent intent, int requestCode) throws RemoteException {
    throw null;
  }
  
  @Override
  public final void unregisterForContextMenu(ObjectWrapper wrappedView) throws RemoteException {
    throw null;
  }
  
  @Override
  public final ObjectWrapper getActivity() throws RemoteException {
    throw null;
  }
  
  @Override
  public final IFragmentWrapper getParentFragment() throws RemoteException {
    throw null;
  }
  
  @Override
  public final int getId() throws RemoteException {
    throw null;
  }
  
  @Override
  public final ObjectWrapper getResources() throws RemoteException {
    throw null;
  }
  
  @Override
  public final ObjectWrapper getView() throws RemoteException {
    throw null;
  }
  
  @Override
  public final boolean isVisible() throws RemoteException {
    throw null;
  }
  
  @Override
  public final boolean isAdded() throws RemoteException {
    throw null;
  }
  
  @Override
  public final boolean isDetached() throws RemoteException {
    throw null;
  }
  
  @Override
  public final boolean isHidden() throws RemoteException {
    throw null;
  }
  
  @Override
  public final boolean isRemoving() throws RemoteException {
    throw null;
  }
  
  @Override
  public final boolean isInLayout() throws RemoteException {
    throw null;
  }
  
  @Override
  public final boolean isResumed() throws RemoteException {
    throw null;
  }
  
  @Override
  public final Bundle getArguments() throws RemoteException {
    throw null;
  }
  
  @Override
  public final boolean getRetainInstance() throws RemoteException {
    throw null;
  }
  
  @Override
  public final boolean getUserVisibleHint() throws RemoteException {
    throw null;
  }
  
  @Override
  public final String getTag() throws RemoteException {
    throw null;
  }
  
  @Override
  public final IFragmentWrapper getTargetFragment() throws RemoteException {
    throw null;
  }
  
  @Override
  public final int getTargetRequestCode() throws RemoteException {
    throw null;
  }
}
