/*
 * Base for key factories typed by a key format message. Subclasses parse a format from bytes,
 * validate it and create a key from it, while this class keeps only the format class given at
 * construction.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public abstract class KeyTypeManager<KeyFormatProtoT extends MessageDescriptor, KeyT> {
    private final Class<KeyFormatProtoT> keyFormatClass;

    public abstract KeyT createKey(KeyFormatProtoT keyFormatProtoT) throws GeneralSecurityException;

    public abstract KeyFormatProtoT parseKeyFormat(ByteString2 byteCodec) throws zzett;

    public abstract void validateKeyFormat(KeyFormatProtoT keyFormatProtoT) throws GeneralSecurityException;

    public KeyTypeManager(Class<KeyFormatProtoT> cls) {
        this.keyFormatClass = cls;
    }

    public final Class<KeyFormatProtoT> getKeyFormatClass() {
        return this.keyFormatClass;
    }
}
