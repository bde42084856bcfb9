/*
 * Signal task that gets a per-package string by reflectively invoking a static method with the app
 * context. It caches the string in a process-wide ReferenceMap keyed by package name, then writes
 * it Base64-encoded into the signal builder. The reflective call runs only once per package, as
 * long as it returns a non-null value.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class ReflectiveSignalTask extends SignalTask {
    private static final ReferenceMap<String> sessionCache = new ReferenceMap<>();
    private final Context context;

    public ReflectiveSignalTask(zzge signalSource, String first, String second, EventBuilder3 eventBuilder3, int tag, int signalId, Context context) {
        super(signalSource, "V7RbzNcQH9mmO13CLejXnEeLBww1fCswCmEYgCbR7fg0aaDM8vr+ky2aLbvCnh+x", "DtfbH9Wfu3mjs65hNYuog0nW6dBYb/642xmI9hs2Qf0=", eventBuilder3, tag, 29);
        this.context = context;
    }

    @Override // app.ads.internal.SignalTask
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // This is set before the lookup, so if the reflective call throws, the builder is left
        // holding this value.
        this.signalBuilder.setValue("E");
        AtomicReference<String> orCreateReference = sessionCache.getOrCreateReference(this.context.getPackageName());
        // Double-checked: the lock on the shared reference stops two threads from both invoking
        // the method for the same package.
        if (orCreateReference.get() == null) {
            synchronized (orCreateReference) {
                if (orCreateReference.get() == null) {
                    orCreateReference.set((String) this.method.invoke(null, this.context));
                }
            }
        }
        String str = orCreateReference.get();
        synchronized (this.signalBuilder) {
            this.signalBuilder.setValue(Base64Util.encode(str.getBytes(), true));
        }
    }
}
