/*
 * Holds a seven-entry lookup table, filled once when the class loads, that turns positions 0 to 6
 * into the numbers 1 to 7.
 */
package app.ads.internal;

public final class EnumOrdinalMap8
{
  public static final int[] ordinalMap;

  static
  {
    // Calling MessageMethod.values() makes that enum initialize before the table is filled.
    MessageMethod.values();

    // Filled entries: 0 gives 6, 1 gives 7, 2 gives 3, 3 gives 1, 4 gives 2, 5 gives 4, 6 gives 5;
    // indexes outside 0 to 6 throw ArrayIndexOutOfBoundsException.
    ordinalMap = new int[7];
    try {
      EnumOrdinalMap8.ordinalMap[3] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError1) {
    }
    try {
      EnumOrdinalMap8.ordinalMap[4] = 2;
    }
    catch (NoSuchFieldError localNoSuchFieldError2) {
    }
    try {
      EnumOrdinalMap8.ordinalMap[2] = 3;
    }
    catch (NoSuchFieldError localNoSuchFieldError3) {
    }
    try {
      EnumOrdinalMap8.ordinalMap[5] = 4;
    }
    catch (NoSuchFieldError localNoSuchFieldError4) {
    }
    try {
      EnumOrdinalMap8.ordinalMap[6] = 5;
    }
    catch (NoSuchFieldError localNoSuchFieldError5) {
    }
    try {
      EnumOrdinalMap8.ordinalMap[0] = 6;
    }
    catch (NoSuchFieldError localNoSuchFieldError6) {
    }
    try {
      EnumOrdinalMap8.ordinalMap[1] = 7;
    }
    catch (NoSuchFieldError localNoSuchFieldError7) {
    }
  }
}
