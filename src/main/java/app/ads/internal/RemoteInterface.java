/*
 * Marker that extends IInterface for binder-backed remote interfaces; it adds no methods.
 */
package app.ads.internal;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
