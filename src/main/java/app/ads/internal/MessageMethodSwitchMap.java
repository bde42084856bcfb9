/*
 * Fills a 7-slot table, once when the class initialises, that turns a MessageMethod index into the
 * case label a switch uses; for example, index 3 maps to 1 and index 0 maps to 6.
 */
package app.ads.internal;

// Maps MessageMethod ordinals to switch case numbers.
public final class MessageMethodSwitchMap {
   public static final int[] caseIndex;

   static {
      // Calling values() forces the enum to initialise before the table is built.
      MessageMethod.values();
      caseIndex = new int[7];
      try {
         caseIndex[3] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         caseIndex[4] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         caseIndex[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         caseIndex[5] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         caseIndex[6] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         caseIndex[0] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         caseIndex[1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
