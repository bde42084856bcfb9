/*
 * Asks the connected measurement service to register this task's app info. If no service is
 * connected, it only logs an error. A RemoteException from the call is logged, and the connect
 * task still runs afterwards.
 */
package app.measurement.service;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzp;

import app.client.events.Preconditions3;

public final class ResetDataTask implements Runnable {
   public final zzp appInfo;
   public final MeasurementServiceManager manager;

   public ResetDataTask(MeasurementServiceManager manager, zzp appInfo) {
      this.manager = manager;
      this.appInfo = appInfo;
   }

   @Override
   public final void run() {
      ServiceInfo2 service = MeasurementServiceManager.getServiceInterface(this.manager);
      if (service == null) {
         this.manager.delegate.getLogger().error().log("Failed to reset data on the service: not connected to service");
      } else {
         try {
            Preconditions3.checkNotNull(this.appInfo);
            service.registerApp(this.appInfo);
         } catch (RemoteException e) {
            this.manager.delegate.getLogger().error().logWith("Failed to reset data on the service: remote exception", e);
         }

         // This runs whenever a service was found, even after a remote exception, but it is
         // skipped when no service is connected.
         MeasurementServiceManager.runConnectTask(this.manager);
      }
   }
}
