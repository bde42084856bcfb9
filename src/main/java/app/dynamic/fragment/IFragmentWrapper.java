/*
 * Declares a binder interface through which a fragment can be queried and controlled by code that
 * holds only an IBinder. Stub is the receiving side: an implementation such as FragmentWrapper2
 * extends it, and onInterfaceTransact decodes each transaction code into one interface call and
 * encodes its result into the reply. asInterface turns a binder into an IFragmentWrapper, giving
 * back the local object when one is registered in the same process and a FragmentWrapperProxy
 * otherwise. Platform objects travel as ObjectWrapper and other fragments as IFragmentWrapper, so
 * only binders, primitives, strings and parcelables cross the boundary.
 */
package app.dynamic.fragment;

import app.ads.internal.InterfaceBinderBase;
import analytics.internal.app.ParcelUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

public interface IFragmentWrapper extends IInterface {
  boolean isVisible() throws RemoteException;

  @RecentlyNonNull
  ObjectWrapper getActivity() throws RemoteException;

  @RecentlyNullable
  IFragmentWrapper getParentFragment() throws RemoteException;

  @RecentlyNonNull
  ObjectWrapper getResources() throws RemoteException;

  int getId() throws RemoteException;

  boolean isAdded() throws RemoteException;

  @RecentlyNonNull
  ObjectWrapper getView() throws RemoteException;

  boolean isRemoving() throws RemoteException;

  boolean isInLayout() throws RemoteException;

  boolean isDetached() throws RemoteException;

  boolean isHidden() throws RemoteException;

  boolean isResumed() throws RemoteException;

  void setMenuVisibility(boolean menuVisible) throws RemoteException;

  void setHasOptionsMenu(boolean hasMenu) throws RemoteException;

  void startActivityForResult(@RecentlyNonNull Intent intent, int requestCode) throws RemoteException;

  void setRetainInstance(boolean retain) throws RemoteException;

  void registerForContextMenu(@RecentlyNonNull ObjectWrapper wrappedView) throws RemoteException;

  void unregisterForContextMenu(@RecentlyNonNull ObjectWrapper wrappedView) throws RemoteException;

  void setUserVisibleHint(boolean isVisibleToUser) throws RemoteException;

  void startActivity(@RecentlyNonNull Intent intent) throws RemoteException;

  @RecentlyNonNull
  Bundle getArguments() throws RemoteException;

  boolean getRetainInstance() throws RemoteException;

  @RecentlyNullable
  String getTag() throws RemoteException;

  @RecentlyNullable
  IFragmentWrapper getTargetFragment() throws RemoteException;

  int getTargetRequestCode() throws RemoteException;

  boolean getUserVisibleHint() throws RemoteException;

  /**
   * Base for local implementations; the descriptor given to the superclass is the same string
   * asInterface queries and FragmentWrapperProxy sends, so all three must stay identical.
   */
  public static abstract class Stub extends InterfaceBinderBase implements IFragmentWrapper {
    public Stub() {
      super("com.google.android.gms.dynamic.IFragmentWrapper");
    }

    @RecentlyNonNull
    public static IFragmentWrapper asInterface(@RecentlyNonNull IBinder binder) {
      // A null binder yields null, so callers must check the result.
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
      // When queryLocalInterface finds an IFragmentWrapper, for example a FragmentWrapper2 created
      // in this process, it is returned directly and calls skip the parcel round trip; anything
      // else is wrapped in a FragmentWrapperProxy.
      return (iInterface instanceof IFragmentWrapper) ? (IFragmentWrapper)iInterface : new FragmentWrapperProxy(binder);
    }

    // Routes an incoming transaction code to the matching wrapper call and writes the reply.
    @Override
    public final boolean onInterfaceTransact(int code, @RecentlyNonNull Parcel data, @RecentlyNonNull Parcel reply, int flags) throws RemoteException {
      // Declared once before the switch so every case can reuse them; each case assigns only the
      // ones it needs.
      IFragmentWrapper targetFragment;
      ObjectWrapper activity;
      IFragmentWrapper parentFragment;
      Bundle arguments;
      ObjectWrapper resources;
      ObjectWrapper view;
      boolean flag;
      int number;
      String tag;
      // Each code from 2 to 27 maps to exactly one method; codes not listed, 1 included, reach
      // default and return false without touching the reply.
      switch (code) {
        default:
          return false;
        case 27:
          // The argument is read as a strong binder and turned back into an ObjectWrapper,
          // mirroring how results of this type are written with ParcelUtils.writeStrongInterface.
          unregisterForContextMenu(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
          // Methods with no result still write the no-exception header, since the calling side
          // reads that header before anything else.
          reply.writeNoException();
          return true;
        case 26:
          // Arguments are read in declaration order, the Intent through Intent.CREATOR and then
          // the request code, so the sender must write them in that same order.
          startActivityForResult(ParcelUtils.createParcelable(data, Intent.CREATOR), data.readInt());
          reply.writeNoException();
          return true;
        case 25:
          startActivity(ParcelUtils.createParcelable(data, Intent.CREATOR));
          reply.writeNoException();
          return true;
        case 24:
          // Booleans come in through ParcelUtils.readBoolean, the counterpart of the writeBoolean
          // used for boolean results below.
          setUserVisibleHint(ParcelUtils.readBoolean(data));
          reply.writeNoException();
          return true;
        case 23:
          setRetainInstance(ParcelUtils.readBoolean(data));
          reply.writeNoException();
          return true;
        case 22:
          setMenuVisibility(ParcelUtils.readBoolean(data));
          reply.writeNoException();
          return true;
        case 21:
          setHasOptionsMenu(ParcelUtils.readBoolean(data));
          reply.writeNoException();
          return true;
        case 20:
          registerForContextMenu(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          return true;
        case 19:
          // The method runs before writeNoException, so if it throws, nothing has yet been written
          // to the reply.
          flag = isVisible();
          reply.writeNoException();
          ParcelUtils.writeBoolean(reply, flag);
          return true;
        case 18:
          flag = isResumed();
          reply.writeNoException();
          ParcelUtils.writeBoolean(reply, flag);
          return true;
        case 17:
          flag = isRemoving();
          reply.writeNoException();
          ParcelUtils.writeBoolean(reply, flag);
          return true;
        case 16:
          flag = isInLayout();
          reply.writeNoException();
          ParcelUtils.writeBoolean(reply, flag);
          return true;
        case 15:
          flag = isHidden();
          reply.writeNoException();
          ParcelUtils.writeBoolean(reply, flag);
          return true;
        case 14:
          flag = isDetached();
          reply.writeNoException();
          ParcelUtils.writeBoolean(reply, flag);
          return true;
        case 13:
          flag = isAdded();
          reply.writeNoException();
          ParcelUtils.writeBoolean(reply, flag);
          return true;
        case 12:
          view = getView();
          reply.writeNoException();
          // The view goes back as the binder of its ObjectWrapper rather than as a parceled
          // object.
          ParcelUtils.writeStrongInterface(reply, view);
          return true;
        case 11:
          flag = getUserVisibleHint();
          reply.writeNoException();
          ParcelUtils.writeBoolean(reply, flag);
          return true;
        case 10:
          number = getTargetRequestCode();
          reply.writeNoException();
          // Ints are written raw, while booleans go through ParcelUtils.writeBoolean. The reader
          // must use the matching read for each.
          reply.writeInt(number);
          return true;
        case 9:
          targetFragment = getTargetFragment();
          reply.writeNoException();
          ParcelUtils.writeStrongInterface(reply, targetFragment);
          return true;
        case 8:
          tag = getTag();
          reply.writeNoException();
          // Parcel.writeString accepts null, so a fragment with no tag is sent as a null string.
          reply.writeString(tag);
          return true;
        case 7:
          flag = getRetainInstance();
          reply.writeNoException();
          ParcelUtils.writeBoolean(reply, flag);
          return true;
        case 6:
          resources = getResources();
          reply.writeNoException();
          ParcelUtils.writeStrongInterface(reply, resources);
          return true;
        case 5:
          parentFragment = getParentFragment();
          reply.writeNoException();
          ParcelUtils.writeStrongInterface(reply, parentFragment);
          return true;
        case 4:
          number = getId();
          reply.writeNoException();
          // The id is written raw, like the request code in case 10.
          reply.writeInt(number);
          return true;
        case 3:
          arguments = getArguments();
          reply.writeNoException();
          // The Bundle is the only parcelable result; it goes through ParcelUtils.writeParcelable
          // rather than as a binder.
          ParcelUtils.writeParcelable(reply, arguments);
          return true;
        case 2:
          activity = getActivity();
          reply.writeNoException();
          ParcelUtils.writeStrongInterface(reply, activity);
          return true;
      } 
    }
  }
}
