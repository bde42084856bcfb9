package app.dynamic.fragment;

import android.os.IBinder;

import app.common.binder.BaseProxy;

/**
 * Handle for an ObjectWrapper reached over a binder. Its descriptor must match the one the
 * ObjectWrapper stub uses.
 */
public final class ObjectWrapperProxy extends BaseProxy implements ObjectWrapper {
  public ObjectWrapperProxy(IBinder binder) {
    super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
  }
}
