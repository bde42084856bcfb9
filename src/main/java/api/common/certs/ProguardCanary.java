/*
 * Holds one string constant marked as public API; the private constructor blocks instantiation.
 */
package api.common.certs;

import app.dynamic.annotations.PublicApi;

@PublicApi
public final class ProguardCanary {
    @PublicApi
    public static final String PROGUARD_CANARY = "gms_proguard_canary";

    private ProguardCanary() {
    }
}
