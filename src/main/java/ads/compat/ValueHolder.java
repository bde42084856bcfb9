/*
 * Mutable single-value box with no synchronization; value is null until setValue is called.
 */
package ads.compat;

public final class ValueHolder<T> {

   private T value;

   public final T getValue() {
      return this.value;
   }

   public final void setValue(T value) {
      this.value = value;
   }
}
