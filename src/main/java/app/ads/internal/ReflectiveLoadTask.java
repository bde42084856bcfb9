/*
 * A SignalTask whose execute calls a reflectively resolved static method and splits its String
 * result, through SignalPair, into two values stored on signalBuilder.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLoadTask extends SignalTask {
    public ReflectiveLoadTask(zzge params, String key, String entry, EventBuilder3 eventBuilder, int index, int code) {
        super(params, "3mGh8zKt8pzYKiRyunxHEp+Tok8EbUjeiX+H+T9cklG/Xrxu4F/imqQ11ytMNPgP", "KpNJExUC2dMenz8GG5aDvZ4wCxnNf8TmrDoq0YGQOek=", eventBuilder, index, 51);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // Locking signalBuilder makes both setters one step for other code locking the same
        // builder; reflection exceptions propagate, and a non-String result fails the cast.
        synchronized (signalBuilder) {
            // Static method resolved by reflection; its string result holds two values.
            String data = (String) method.invoke((Object) null, new Object[0]);
            SignalPair signalPair = new SignalPair(data);
            signalBuilder.setFirstValue(signalPair.firstValue);
            signalBuilder.setSecondValue(signalPair.secondValue);
        }
    }
}
