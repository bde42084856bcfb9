package app.ads.internal;

import android.os.IInterface;

/**
 * The binder HttpAssetsCacheProxy.fetch hands the HTTP assets cache service for its answer.
 */
public interface AssetsCallback extends IInterface {
}
