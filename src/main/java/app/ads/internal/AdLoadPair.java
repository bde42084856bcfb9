/*
 * Holds an AdLoadState2 and a TaskRunner in two public final fields that the constructor sets
 * once.
 */
package app.ads.internal;

public final class AdLoadPair<AdT extends AdRequestContext> {

   public final AdLoadState2<AdT> loader;
   public final TaskRunner config;

   public AdLoadPair(AdLoadState2<AdT> loader, TaskRunner config) {
      this.loader = loader;
      this.config = config;
   }
}
