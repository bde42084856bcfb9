/*
 * A key manager for a combined key made of an AES-CTR key and an HMAC key. parseKeyFormat reads a
 * ConfigPayload from bytes, and validateKeyFormat checks both sub-formats plus a size value.
 * createKey generates both sub-keys from the payload and packs them into an AdSignalMessage.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class TinkKeyManager extends KeyTypeManager {
    public final KeyTypeHandler keyFactory;

    public TinkKeyManager(KeyTypeHandler keyFactory, Class cls) {
        super(cls);
        this.keyFactory = keyFactory;
    }

    @Override // app.ads.internal.KeyTypeManager
    public final void validateKeyFormat(MessageDescriptor message) throws GeneralSecurityException {
        ConfigPayload config = (ConfigPayload) message;
        KeyTypeManager<PrfKeyMessage, AesCtrKey> aesCtrKeyFactory = new AesCtrKeyManager().getKeyFactory();
        PrfKeyMessage aesCtrKeyFormat = config.getConfig();
        ((AesCtrKeyFactory) aesCtrKeyFactory).validateKeyFormat(aesCtrKeyFormat);
        new HmacKeyManager().getKeyFactory().validateKeyFormat(config.getOptions());
        KeyValidators.validateKeySize(config.getConfig().getVersion());
    }

    @Override // app.ads.internal.KeyTypeManager
    public final MessageDescriptor parseKeyFormat(ByteString2 data) throws zzett {
        // Parsing uses an empty extension registry, and malformed bytes surface as zzett.
        return ConfigPayload.parseFrom(data, KeyProvider.getEmptyRegistry());
    }

    @Override // app.ads.internal.KeyTypeManager
    public final Object createKey(MessageDescriptor message) throws GeneralSecurityException {
        ConfigPayload config = (ConfigPayload) message;
        new AesCtrKeyManager();
        AesCtrKey aesCtrKey = AesCtrKeyFactory.generateKey(config.getConfig());
        Object hmacKey = new HmacKeyManager().getKeyFactory().createKey(config.getOptions());
        AdSignalMessageBuilder newBuilder = AdSignalMessage.newBuilder();
        newBuilder.setKey(aesCtrKey);
        newBuilder.setValue((SettingsMessage4) hmacKey);
        // Every key this method creates stores a count of 0.
        newBuilder.setCount(0);
        return (AdSignalMessage) newBuilder.build();
    }
}
