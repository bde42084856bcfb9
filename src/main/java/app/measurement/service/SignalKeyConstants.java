package app.measurement.service;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;

/** An event taken apart for processing, with parameters that can still be changed. */
public final class SignalKeyConstants {
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Bundle params;

    private SignalKeyConstants(String name, String origin, long timestamp, Bundle params) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
    }

    public static SignalKeyConstants fromEvent(zzas event) {
        return new SignalKeyConstants(event.OooooOo, event.Oooooo, event.OoooooO, event.Oooooo0.Oooo0o());
    }

    public final zzas toEvent() {
        return new zzas(this.name, new zzaq(new Bundle(this.params)), this.origin, this.timestamp);
    }
}
