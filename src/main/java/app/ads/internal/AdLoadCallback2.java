/*
 * Declares the binder-facing operations of an ad loader: two load entry points, one of which takes
 * an extra request id, plus queries for load state, adapter class name and response id.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzys;

public interface AdLoadCallback2 extends IInterface {
  void loadAdFallback(zzys request) throws RemoteException;

  void loadAdWithRetry(zzys request, int requestId) throws RemoteException;

  boolean isLoaded() throws RemoteException;

  @Nullable
  String getMediationAdapterClassName() throws RemoteException;

  @Nullable
  String getResponseId() throws RemoteException;
}
