package app.ads.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.lang.reflect.Array;

import javax.annotation.ParametersAreNonnullByDefault;

import app.client.events.ObjectUtils;

@ParametersAreNonnullByDefault
public final class BundleUtils2 {

  /**
   * Deep compare two bundles. Nested bundles are compared recursively and arrays element by element.
   *
   * @param bundleA The first bundle to be compared
   * @param bundleB The second bundle to be compared
   * @return true if they are the same, false otherwise
   *
   * <p>Note:  Two {@code null} bundles return true.</p>
   */
  public static boolean areBundlesEqual(@Nullable Bundle bundleA, @Nullable Bundle bundleB) {
    // Both null counts as equal. Exactly one null does not, because the reference comparison then
    // yields false.
    if (bundleA == null || bundleB == null) {
      return bundleA == bundleB;
    } else if (bundleA.size() != bundleB.size()) {
      return false;
    }

    // Sizes already match, so if every key of A is present in B the key sets are identical and B
    // needs no separate pass.
    for (String key : bundleA.keySet()) {
      if (!bundleB.containsKey(key)) {
        return false;
      }

      Object valueA = bundleA.get(key);
      Object valueB = bundleB.get(key);
      // A key mapped to null in both bundles matches.
      if (valueA == null || valueB == null) {
        if (valueA != valueB) {
          return false;
        }
      } else if (valueA instanceof Bundle) {
        if (!(valueB instanceof Bundle && areBundlesEqual((Bundle) valueA, (Bundle) valueB))) {
          return false;
        }
      } else if (valueA.getClass().isArray()) {
        // Arrays are compared element by element, so two distinct arrays with equal contents count
        // as equal.
        int valueALength = Array.getLength(valueA);
        if (!valueB.getClass().isArray() || valueALength != Array.getLength(valueB)) {
          return false;
        }
        for (int i = 0; i < valueALength; i++) {
          if (!ObjectUtils.equalObjects(Array.get(valueA, i), Array.get(valueB, i))) {
            return false;
          }
        }
      } else {
        if (!valueA.equals(valueB)) {
          return false;
        }
      }
    }

    return true;
  }
}
