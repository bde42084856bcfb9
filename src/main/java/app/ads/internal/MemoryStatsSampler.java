/*
 * A signal task that fills two long fields of a shared signal builder, and optionally a third,
 * from an int array returned by a reflectively invoked method. execute first resets both fields to
 * -1, so if the invocation throws they hold -1 rather than an earlier value. It then writes the
 * results under the builder's lock.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzge;

import java.lang.reflect.InvocationTargetException;

public final class MemoryStatsSampler extends SignalTask {

	public MemoryStatsSampler(zzge metaData, String className, String methodName, EventBuilder3 builder, int index, int slot) {
		super(
				metaData
				, "QyhSh63pUWyl0E0z6uCQKr++pUXCMXwPXQltRjm6En7YCAlkO5UKsLUcZkA+3Vx8"
				, "eX0g6VwvDvhHx1e1HjsTwSMT1pEPU1lt723kkpn0xZw="
				, builder
				, index
				, 5
		);
	}

	@Override
	public final void execute() throws IllegalAccessException, InvocationTargetException {
		this.signalBuilder.setLongField15(-1L);
		this.signalBuilder.setLongField14(-1L);

		// The call uses a null receiver, so the target method is static, and its result must be an
		// int array of at least three elements.
		int[] result = (int[]) this.method.invoke(null, this.byProvider.OooO0O0());

		synchronized (this.signalBuilder) {
			this.signalBuilder.setLongField15(result[0]);
			this.signalBuilder.setLongField14(result[1]);
			// Integer.MIN_VALUE marks the third value as absent
			if (result[2] != Integer.MIN_VALUE) {
				this.signalBuilder.setLongField8(result[2]);
			}
		}
	}
}
