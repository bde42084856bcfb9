package app.ads.internal;

import java.security.interfaces.ECPrivateKey;

/** The recipient's side of the EC key encapsulation (EcdsaSignerKey's): its private key; nothing calls a member yet. */
public final class RecipientKem {
    public final ECPrivateKey privateKey;

    public RecipientKem(ECPrivateKey privateKey) {
        this.privateKey = privateKey;
    }
}
