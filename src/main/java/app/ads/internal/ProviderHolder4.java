/*
 * Holds one eagerly created Provider4 that every caller shares.
 */
package app.ads.internal;

public final class ProviderHolder4 {
   private static final Provider4 instance = new Provider4();
   
   public static Provider4 getInstance() {
      return instance;
   }
}
