/*
 * Marker binder interface with no methods of its own.
 */
package analytics.internal.app;

import android.os.IInterface;

public interface ReservedInterface extends IInterface {
}
