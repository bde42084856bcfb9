package app.ads.internal;

import java.security.GeneralSecurityException;

public final class HybridKeyManager extends PrimitiveFactory {
    public HybridKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(Object obj) throws GeneralSecurityException {
        AdSignalMessage adSignalMessage = (AdSignalMessage) obj;
        return new MacTagger(new AesCtrKeyManager().getPrimitive(adSignalMessage.getParams(), KeyHasher.class), new MacKeyManager().getPrimitive(adSignalMessage.getKeyFormat(), ByteTransform.class), adSignalMessage.getKeyFormat().getMacParams().getTagSize());
    }
}
