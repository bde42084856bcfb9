/*
 * Returns a new SyncState on each get; getDefault returns the shared provider instance.
 */
package app.ads.internal;

public final class FactoryProvider implements Provider2 {
   @Override
   public final Object get() {
      return new SyncState();
   }

   public static FactoryProvider getDefault() {
      return SingletonHolder6.getInstance();
   }
}
