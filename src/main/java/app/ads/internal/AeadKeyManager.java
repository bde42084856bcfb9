/*
 * Primitive factory that reports MacComputer as both its primitive and key class, and wraps the
 * given primitive group in a WrappedMacComputer.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class AeadKeyManager implements PrimitiveFactory2 {
    private static final Logger LOGGER = Logger.getLogger(AeadKeyManager.class.getName());

    @Override
    public final Class<MacComputer> getPrimitiveClass() {
        return MacComputer.class;
    }

    @Override
    public final Class<MacComputer> getKeyClass() {
        return MacComputer.class;
    }

    @Override
    public final Object createPrimitive(PrimitiveGroup primitives) throws GeneralSecurityException {
        // The second constructor argument is passed as null.
        return new WrappedMacComputer(primitives, null);
    }
}
