/*
 * Carries one int, exposed as errorCode, on top of ReservedBase.
 */
package app.ads.internal;

public final class IntegerHolder extends ReservedBase {
    public final int errorCode;

    public IntegerHolder(int i) {
        this.errorCode = i;
    }
}
