/*
 * Builds a MacTagger from an AdSignalMessage key by combining two sub-primitives: a KeyHasher from
 * its settings via AesCtrKeyManager and a ByteTransform from its metadata via HmacKeyManager. The
 * version comes from the metadata's config.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class HybridKeyManager extends PrimitiveFactory {
    public HybridKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Object createPrimitive(Object obj) throws GeneralSecurityException {
        AdSignalMessage adSignalMessage = (AdSignalMessage) obj;
        return new MacTagger((KeyHasher) new AesCtrKeyManager().getPrimitive(adSignalMessage.getSettings(), KeyHasher.class), new HmacKeyManager().getPrimitive(adSignalMessage.getMetadata(), ByteTransform.class), adSignalMessage.getMetadata().getConfig().getVersion());
    }
}
