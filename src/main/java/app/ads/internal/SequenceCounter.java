/*
 * Hands out increasing decimal ID strings, starting at "1", and remembers the last one issued;
 * both methods lock the instance.
 */
package app.ads.internal;

import java.math.BigInteger;

import javax.annotation.concurrent.GuardedBy;

public final class SequenceCounter {

   @GuardedBy("this")
   private BigInteger counter = BigInteger.ONE;

   /**
    * getLastValue returns "0" until nextId first runs.
    */
   @GuardedBy("this")
   private String lastValue = "0";

   public final synchronized String nextId() {
      String current = this.counter.toString();
      this.counter = this.counter.add(BigInteger.ONE);
      this.lastValue = current;
      return current;
   }

   public final synchronized String getLastValue() {
      return this.lastValue;
   }
}
