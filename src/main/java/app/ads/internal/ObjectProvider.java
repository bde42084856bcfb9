/*
 * Each get returns a new AdapterLoader; getInstance hands back the shared provider from
 * SingletonHolder10.
 */
package app.ads.internal;

public final class ObjectProvider implements Provider2 {

   public static ObjectProvider getInstance() {
      return SingletonHolder10.getSharedInstance();
   }

   @Override
   public final Object get() {
      return new AdapterLoader();
   }
}
