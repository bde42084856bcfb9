package api.common.client;

import app.dynamic.annotations.Keep;

/**
 * Implemented by results that need to be explicitly released.
 */
@Keep
public interface Releasable {

    /**
     * Releases any resources owned by the result.
     */
    @Keep
    void release();

}
