/*
 * Collects a package name, a minimum stamped version and ordered test and production certificate
 * lists, then checks them in build and hands them to a new ByteStore. Setters return the builder
 * for chaining and may be called in any order; no value is checked until build runs.
 */
package api.common.certs;

import androidx.annotation.Nullable;

import java.util.List;

import app.client.events.Preconditions3;
import app.util.collect.ValueSupplier;

/**
 * Builder for {@link ByteStore}.
 */
public final class CertConfigBuilder {
  @Nullable
  private String packageName = null;
  /**
   * -1 marks the version as unset; build rejects any negative value, so 0 is the lowest accepted.
   */
  private long minimumStampedVersionNumber = -1;
  private ValueSupplier<byte[]> orderedTestCerts = ValueSupplier.empty();
  private ValueSupplier<byte[]> orderedProdCerts = ValueSupplier.empty();

  public CertConfigBuilder setPackageName(String packageName) {
    this.packageName = packageName;
    return this;
  }

  public CertConfigBuilder setMinimumStampedVersionNumber(long minimumStampedVersionNumber) {
    this.minimumStampedVersionNumber = minimumStampedVersionNumber;
    return this;
  }

  public CertConfigBuilder setOrderedTestCerts(List<byte[]> orderedTestCerts) {
    Preconditions3.checkNotNull(orderedTestCerts);
    this.orderedTestCerts = ValueSupplier.of(orderedTestCerts);
    return this;
  }

  public CertConfigBuilder setOrderedProdCerts(List<byte[]> orderedProdCerts) {
    Preconditions3.checkNotNull(orderedProdCerts);
    this.orderedProdCerts = ValueSupplier.of(orderedProdCerts);
    return this;
  }

  public ByteStore build() {
    if (packageName == null) {
      throw new IllegalStateException("packageName must be defined");
    } else if (minimumStampedVersionNumber < 0) {
      throw new IllegalStateException(
          "minimumStampedVersionNumber must be greater than or equal to 0");
    } else if (orderedTestCerts.isEmpty() && orderedProdCerts.isEmpty()) {
      throw new IllegalStateException(
          "Either orderedTestCerts or orderedProdCerts must have at least one cert");
    }

    return new ByteStore(packageName, minimumStampedVersionNumber, orderedTestCerts,
        orderedProdCerts);
  }
}
