/*
 * Holds a form request executor, an appIdProvider and a ConsentStorage as one bundle of final
 * fields, which callers outside the class read back through the static getters that take the
 * holder as an argument.
 */
package ads.core.infra.di;

public final class ConsentFormHolder {
  private final AsyncExecutor formRequest;

  private final appIdProvider formState;

  private final ConsentStorage consentInfo;

  public ConsentFormHolder(
      final AsyncExecutor formRequest,
      final appIdProvider formState,
      final ConsentStorage consentInfo) {
    this.formRequest = formRequest;
    this.formState = formState;
    this.consentInfo = consentInfo;
  }

  /**
   * Each getter reads a field of the holder it is given, so a null holder throws
   * NullPointerException here.
   */
  public static ConsentStorage getConsentInfo(final ConsentFormHolder holder) {
    return holder.consentInfo;
  }

  public static appIdProvider getFormState(final ConsentFormHolder holder) {
    return holder.formState;
  }

  public static AsyncExecutor getFormRequest(final ConsentFormHolder holder) {
    return holder.formRequest;
  }
}
