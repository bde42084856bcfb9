/*
 * Returns from getAdapters the exact map it was built with; no copy is made, so later changes to
 * that map show through.
 */
package app.ads.internal;

import java.util.Map;

public final class ProcessorMapHolder implements app.ads.mediation.config.AdapterMapProvider {
   private final Map<String, app.ads.mediation.config.AdapterStatus> adapterMap;

   public ProcessorMapHolder(Map<String, app.ads.mediation.config.AdapterStatus> map) {
      this.adapterMap = map;
   }

   @Override
   public final Map<String, app.ads.mediation.config.AdapterStatus> getAdapters() {
      return this.adapterMap;
   }
}
