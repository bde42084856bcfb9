/*
 * Holds one keyset entry: a primitive, its prefix bytes, its key status and its output prefix
 * type. The byte array is copied both when stored and when returned, so neither the caller's array
 * nor a returned copy can change the stored bytes.
 */
package app.ads.internal;

import java.util.Arrays;

public final class PrimitiveEntry<P> {
    private final P prefixValue;
    private final byte[] payloadBytes;
    private final KeyStatus keyStatus;
    private final OutputPrefix outputPrefixType;
    
    public PrimitiveEntry(P prefixValue, byte[] payloadBytes, KeyStatus keyStatus, OutputPrefix outputPrefixType, int i) {
        this.prefixValue = prefixValue;
        // Arrays.copyOf throws NullPointerException on a null array, so construction requires
        // non-null bytes.
        this.payloadBytes = Arrays.copyOf(payloadBytes, payloadBytes.length);
        this.keyStatus = keyStatus;
        this.outputPrefixType = outputPrefixType;
    }
    
    public final byte[] getPayloadCopy() {
        if (payloadBytes == null) {
            return null;
        }
        return Arrays.copyOf(payloadBytes, payloadBytes.length);
    }
    
    public final P getValue() {
        return prefixValue;
    }
    
    public final KeyStatus getKeyStatus() {
        return keyStatus;
    }
    
    public final OutputPrefix getOutputPrefixType() {
        return outputPrefixType;
    }

    /** The prefix bytes (PrefixedMac's name for getPayloadCopy). */
    public final byte[] getIdentifier() {
        return getPayloadCopy();
    }

    /** The primitive (PrefixedMac's name for getValue). */
    public final P getPrimitive() {
        return prefixValue;
    }
}
