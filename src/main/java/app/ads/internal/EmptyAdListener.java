/*
 * Implements every AdOverlayListener callback as an empty method, so lifecycle and app-event
 * notifications passed to it have no effect.
 */
package app.ads.internal;

public final class EmptyAdListener implements AdOverlayListener {
   @Override
   public final void onDestroy() {
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void onAppEvent(RemoteVersionSource info, String name, String data) {
   }

   @Override
   public final void onResume2() {
   }

   @Override
   public final void onPause2() {
   }
}
