/*
 * Single-method callback that receives the IOException when an operation fails.
 */
package app.ads.internal;

import java.io.IOException;

public interface ErrorCallback {
    void onError(IOException error);
}
