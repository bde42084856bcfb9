/*
 * Binder proxy for ObjectWrapper that only binds the IBinder to its interface descriptor through
 * RemoteProxyBase.
 */
package app.dynamic.fragment;

import android.os.IBinder;

import app.ads.internal.RemoteProxyBase;

public final class ObjectWrapperProxy extends RemoteProxyBase implements ObjectWrapper {
  public ObjectWrapperProxy(IBinder binder) {
    super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
  }
}
