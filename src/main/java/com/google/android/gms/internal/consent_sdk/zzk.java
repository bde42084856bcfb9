package com.google.android.gms.internal.consent_sdk;

import app.consent.FormError;

/** A consent error with its FormError.ErrorCode, raised inside the request and form logic. */
public final class zzk extends Exception {
    private final int code;

    public zzk(int code, String message) {
        super(message);
        this.code = code;
    }

    public final FormError OooO00o() {
        return new FormError(code, getMessage());
    }
}
