package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyDerivedFactory extends KeyTypeManager {
    public KeyDerivedFactory(Class cls) {
        super(cls);
    }

    @Override // app.ads.internal.KeyTypeManager
    public final Object createPrimitive(Object obj) throws GeneralSecurityException {
        AesEaxKey aesEaxKey = (AesEaxKey) obj;
        return PrimitiveSelector.forStatus(aesEaxKey.getConfig().getStatus()).newPrimitive();
    }
}
