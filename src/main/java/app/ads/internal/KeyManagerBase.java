package app.ads.internal;

public abstract class KeyManagerBase<KeyProtoT extends MessageDescriptor, PublicKeyProtoT extends MessageDescriptor> extends TypedKeyManager<KeyProtoT> {
    // The public key class is accepted but not passed on.
    @SafeVarargs
    public KeyManagerBase(Class<KeyProtoT> cls, Class<PublicKeyProtoT> cls2, PrimitiveFactory<?, KeyProtoT>... primitiveFactoryArr) {
        super(cls, primitiveFactoryArr);
    }

}
