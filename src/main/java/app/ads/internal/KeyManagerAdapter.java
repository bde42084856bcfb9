package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class KeyManagerAdapter extends KeyTypeManager {
    public final KeyManagerHolder2 keyManager;

    public KeyManagerAdapter(KeyManagerHolder2 keyManager, Class keyFormat) {
        super(keyFormat);
        this.keyManager = keyManager;
    }

    @Override
    public final void validateKeyFormat(MessageDescriptor adStateInfo)
            throws GeneralSecurityException {
        KeySpec2 keySpec = (KeySpec2) adStateInfo;
    }

    @Override
    public final MessageDescriptor parseKeyFormat(ByteString2 byteString)
            throws zzett {
        return KeySpec2.parseFrom(byteString, ParseExtensions.empty());
    }

    @Override
    public final Object createKey(MessageDescriptor keyFormat)
            throws GeneralSecurityException {
        KeySpec2 keySpec = (KeySpec2) keyFormat;
        TopicInfoBuilder builder = TopicInfo.newBuilder();
        builder.setVersion(0);
        builder.setKeyValue(ByteString2.copyFrom(RandomBytes.generate(32)));
        return (TopicInfo) builder.build();
    }
}
