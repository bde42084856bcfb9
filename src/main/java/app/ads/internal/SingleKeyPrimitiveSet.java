package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Set;

public final class SingleKeyPrimitiveSet implements PrimitiveSet {
    public final PrimitiveEntry primitive;

    @Override
    public final <Q> PrimitiveEntry<Q> getPrimitive(Class<Q> t) throws GeneralSecurityException {
        if (!primitive.getKeyClass().equals(t)) {
            throw new InternalError("This should never be called, as we always first check supportedPrimitives.");
        }
        return primitive;
    }

    @Override
    public final Set<Class<?>> getSupportedPrimitives() {
        return Collections.singleton(primitive.getKeyClass());
    }

    public SingleKeyPrimitiveSet(PrimitiveEntry primitive) {
        this.primitive = primitive;
    }

    @Override
    public final PrimitiveEntry<?> getPrimitiveSet() {
        return primitive;
    }

    @Override
    public final Class<?> getKeyClass() {
        return null;
    }

    @Override
    public final Class<?> getPrimitiveClass() {
        return primitive.getClass();
    }
}
