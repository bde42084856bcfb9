/*
 * Gathers the first and second bundleSourceLoader certificates into one static array.
 */
package api.common.certs;

import app.util.core.Marked;

@Marked
public final class CertTypes {
    public static final CertificateBase[] types = {bundleSourceLoader.first, bundleSourceLoader.second};
}
