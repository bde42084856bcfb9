/*
 * Runs a RemoteTask's invokeRemote as a Runnable and logs a RemoteException instead of letting it
 * escape. Unchecked exceptions still propagate.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class RemoteCallRunnable implements Runnable
{
   private final RemoteTask remoteCall;

   public RemoteCallRunnable(RemoteTask task) {
       this.remoteCall = task;
   }

   @Override
   public final void run() {
       RemoteTask task = this.remoteCall;
       try {
           task.invokeRemote();
       } catch (RemoteException e) {
           Logger3.error("#007 Could not call remote method.", e);
       }
   }
}
