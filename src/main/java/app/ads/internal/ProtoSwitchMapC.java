/*
 * Fills a seven-entry int table once, when the class is initialized, mapping the indexes 0 to 6 to
 * the numbers 1 to 7 in a fixed order. Readers use the public static array directly.
 */
package app.ads.internal;

public final class ProtoSwitchMapC {
  public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

  static {
    // Loads the MessageMethod enum before the table is filled; the returned array is discarded.
    MessageMethod.values();
    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[7];
    try {
      // Index 3 gets 1, 4 gets 2, 2 gets 3, 5 gets 4, 6 gets 5, 0 gets 6 and 1 gets 7; each store
      // sits in its own try, so a NoSuchFieldError in one leaves the others set.
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[3] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[4] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[2] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[5] = 4;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[6] = 5;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[0] = 6;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
    try {
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[1] = 7;
    } catch (NoSuchFieldError noSuchFieldError) {
    }
  }
}
