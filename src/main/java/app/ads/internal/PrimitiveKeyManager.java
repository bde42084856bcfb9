/*
 * Reports Marker4 as both its key class and its primitive class, and turns a PrimitiveGroup into
 * one CombinedPrimitive whenever createPrimitive is called.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class PrimitiveKeyManager implements PrimitiveFactory2 {
    private static final Logger logger = Logger.getLogger(PrimitiveKeyManager.class.getName());

    @Override // app.ads.internal.PrimitiveFactory2
    public final Class<Marker4> getKeyClass() {
        return Marker4.class;
    }

    @Override // app.ads.internal.PrimitiveFactory2
    public final Class<Marker4> getPrimitiveClass() {
        return Marker4.class;
    }

    @Override // app.ads.internal.PrimitiveFactory2
    public final Object createPrimitive(PrimitiveGroup primitiveGroup) throws GeneralSecurityException {
        // A new CombinedPrimitive is built on each call; nothing is cached.
        return new CombinedPrimitive(primitiveGroup);
    }
}
