package com.google.android.gms.internal.ads;

/**
 * An ad server response could not be parsed (AdServerResponse.parse); the cause is attached.
 * Unchecked: AdResponseLoader2's parse step declares no exception and fails its future with it.
 */
public final class zzdqs extends RuntimeException {
    public zzdqs(String message, Throwable cause) {
        super(message, cause);
    }
}
