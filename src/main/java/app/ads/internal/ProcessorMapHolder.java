package app.ads.internal;

import java.util.Map;

public final class ProcessorMapHolder implements OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0O0.o000000o.OooO0o_2 {
   private final Map<String, OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0O0.o000000o.OooO0OO> adapterMap;

   public ProcessorMapHolder(Map<String, OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0O0.o000000o.OooO0OO> map) {
      this.adapterMap = map;
   }

   @Override
   public final Map<String, OooO0oO.OooO0oO.OooO0O0.OooO0o0.OooO0O0.o000000o.OooO0OO> OooO00o() {
      return this.adapterMap;
   }
}
