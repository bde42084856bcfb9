package app.ads.internal;

import java.security.GeneralSecurityException;

/** A keyset (ListMessage: its keys) handed on as one value; PublicKeysetParser makes one from a checked keyset. */
public final class KeysetWrapper {
    private final ListMessage keyset;

    private KeysetWrapper(ListMessage keyset) {
        this.keyset = keyset;
    }

    /** Fails on a keyset without keys. */
    public static KeysetWrapper fromKeyset(ListMessage keyset) throws GeneralSecurityException {
        if (keyset == null || keyset.getItemsCount() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new KeysetWrapper(keyset);
    }

    public ListMessage getKeyset() {
        return this.keyset;
    }
}
