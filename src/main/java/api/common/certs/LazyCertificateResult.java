/*
 * Failure result whose message comes from the callable, which is rerun on every getErrorMessage
 * call with no caching; a checked exception from it is rethrown wrapped in a RuntimeException.
 */
package api.common.certs;

import java.util.concurrent.Callable;

/**
 * A CertificateResult that defers computing its errorMessage until demanded.
 */
public final class LazyCertificateResult extends CertificateResult {
  private final Callable<String> callable;

  public LazyCertificateResult(Callable<String> callable, UnusedTag unusedTag) {
    super(false, null, null);
    this.callable = callable;
  }

  @Override
  public final String getErrorMessage() {
    try {
      return callable.call();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
