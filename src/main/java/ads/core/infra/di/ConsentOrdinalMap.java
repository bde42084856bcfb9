/*
 * Builds two lookup tables at class load that translate ConsentJsonAdapters constants into small
 * positive case numbers. typeIndexes maps action constants to 1 through 3, and statusIndexes maps
 * consent signal constants to 1 through 8.
 */
package ads.core.infra.di;

public final class ConsentOrdinalMap {
  public static final int[] statusIndexes;

  public static final int[] typeIndexes;

  static {
    // Each table is sized by the matching values array and indexed by a constant minus one, so a
    // constant of 3 writes slot 2. Slots that are never written stay 0.
    final int[] consentSignalValues = new int[ConsentJsonAdapters.getActionTypeValues().length];
    typeIndexes = consentSignalValues;
    try {
      // Catching NoSuchFieldError lets loading continue when a referenced constant is absent at
      // runtime, which leaves that slot at 0 instead of failing class initialization.
      consentSignalValues[ConsentJsonAdapters.actionUnknown - 1] = 1;
    } catch (final NoSuchFieldError e) {
    }
    try {
      typeIndexes[ConsentJsonAdapters.actionWrite - 1] = 2;
    } catch (final NoSuchFieldError e) {
    }
    try {
      typeIndexes[ConsentJsonAdapters.actionClear - 1] = 3;
    } catch (final NoSuchFieldError e) {
    }
    final int[] actionClear2 = new int[ConsentJsonAdapters.getConsentSignalValues().length];
    statusIndexes = actionClear2;
    try {
      actionClear2[ConsentJsonAdapters.consentSignalNotRequired - 1] = 1;
    } catch (final NoSuchFieldError e) {
    }
    try {
      statusIndexes[ConsentJsonAdapters.consentSignalCollectConsent - 1] = 2;
    } catch (final NoSuchFieldError e) {
    }
    try {
      statusIndexes[ConsentJsonAdapters.consentSignalPersonalizedAds - 1] = 3;
    } catch (final NoSuchFieldError e) {
    }
    try {
      statusIndexes[ConsentJsonAdapters.consentSignalNonPersonalizedAds - 1] = 4;
    } catch (final NoSuchFieldError e) {
    }
    try {
      statusIndexes[ConsentJsonAdapters.consentSignalSufficient - 1] = 5;
    } catch (final NoSuchFieldError e) {
    }
    try {
      statusIndexes[ConsentJsonAdapters.consentSignalError - 1] = 6;
    } catch (final NoSuchFieldError e) {
    }
    try {
      statusIndexes[ConsentJsonAdapters.consentSignalPublisherMisconfiguration - 1] = 7;
    } catch (final NoSuchFieldError e) {
    }
    try {
      statusIndexes[ConsentJsonAdapters.consentSignalUnknown - 1] = 8;
    } catch (final NoSuchFieldError e) {
    }
  }
}
