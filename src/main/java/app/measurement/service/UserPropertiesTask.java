/*
 * Fetches user properties from the connected measurement service for an origin and property name,
 * converts them into a Bundle and hands that Bundle to the callback. The callback always gets a
 * result through the finally block. That result is the filled bundle on success, and an empty one
 * when no service is connected or the call throws a RemoteException. The connect task runs only
 * after a successful read.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

import analytics.internal.app.BundleCallback;
import app.client.events.Preconditions3;

public final class UserPropertiesTask implements Runnable {
   public final boolean includeInternal;
   public final zzp appInfo;
   public final String propertyName;
   public final BundleCallback callback;
   public final String origin;
   public final MeasurementServiceManager manager;

   public UserPropertiesTask(MeasurementServiceManager manager, String origin, String propertyName, zzp appInfo, boolean includeInternal, BundleCallback callback) {
      this.manager = manager;
      this.origin = origin;
      this.propertyName = propertyName;
      this.appInfo = appInfo;
      this.includeInternal = includeInternal;
      this.callback = callback;
   }

   @Override
   public final void run() {
      Bundle result = new Bundle();
      try {
         ServiceInfo2 service = MeasurementServiceManager.getServiceInterface(this.manager);
         // Returning here still runs the finally block, so the callback receives the empty bundle.
         if (service == null) {
            this.manager.delegate.getLogger().error().logWith2("Failed to get user properties; not connected to service", this.origin, this.propertyName);
            return;
         }

         Preconditions3.checkNotNull(this.appInfo);
         List<zzkq> properties = service.getUserProperties(this.origin, this.propertyName, this.includeInternal, this.appInfo);
         Bundle userProperties = new Bundle();
         if (properties != null) {
            // Each property is stored under its Oooooo0 key. Ooooooo is used as a string if
            // present, otherwise OoooooO as a long, otherwise ooOO as a double. A property with
            // all three null is skipped, and a later property with the same key overwrites an
            // earlier one.
            for (zzkq property : properties) {
               if (property.Ooooooo != null) {
                  userProperties.putString(property.Oooooo0, property.Ooooooo);
                  continue;
               }

               if (property.OoooooO != null) {
                  userProperties.putLong(property.Oooooo0, property.OoooooO);
                  continue;
               }

               if (property.ooOO != null) {
                  userProperties.putDouble(property.Oooooo0, property.ooOO);
               }
            }
         }

         // Only a fully read result replaces the empty bundle handed to the callback
         result = userProperties;
         MeasurementServiceManager.runConnectTask(this.manager);
      } catch (RemoteException e) {
         this.manager.delegate.getLogger().error().logWith2("Failed to get user properties; remote exception", this.origin, e);
      } finally {
         this.manager.delegate.getEventSubsystem().logResult(this.callback, result);
      }

   }
}
