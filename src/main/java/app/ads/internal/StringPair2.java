/*
 * Value holder whose getters return the two strings given to the constructor, unchanged and
 * without throwing.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class StringPair2 extends MuteThisAdReasonStub {
    private final String description;
    private final String reasonName;

    /**
     * No null checks are made, so null arguments are stored and later returned as they are.
     */
    public StringPair2(String description, String reasonName) {
        this.description = description;
        this.reasonName = reasonName;
    }

    @Override
    public final String getDescription() throws RemoteException {
        return this.description;
    }

    @Override
    public final String getReasonName() throws RemoteException {
        return this.reasonName;
    }
}
