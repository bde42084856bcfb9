/*
 * Singleton VoidTask whose execute does nothing; the private constructor keeps NO_OP the only
 * instance.
 */
package app.ads.internal;

public final class NoOpCallback implements VoidTask {
   public static final VoidTask NO_OP = new NoOpCallback();

   private NoOpCallback() {
   }

   @Override
   public final void execute() {
   }
}
