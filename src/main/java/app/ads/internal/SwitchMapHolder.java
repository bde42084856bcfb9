/*
 * Builds a fixed seven-entry table, when the class loads, that maps positions 0 through 6 to case
 * numbers 1 through 7. Each entry gets a distinct value.
 */
package app.ads.internal;

public final class SwitchMapHolder {
   public static final int[] switchMap;

   static {
      // Calling values() initializes the MessageMethod class before the table is filled.
      MessageMethod.values();
      int[] map = new int[7];
      switchMap = map;

      try {
         // Position 3 maps to case 1; the remaining positions follow: 4 to 2, 2 to 3, 5 to 4, 6 to
         // 5, 0 to 6 and 1 to 7.
         map[3] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         switchMap[4] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         switchMap[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         switchMap[5] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         switchMap[6] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         switchMap[0] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         switchMap[1] = 7;
      } catch (NoSuchFieldError ignored) {
      }

   }
}
