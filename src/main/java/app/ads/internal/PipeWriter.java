/*
 * Writes a byte array to an output stream as a length-prefixed message and runs as a Runnable.
 * DataOutputStream.writeInt emits a four-byte big-endian length before the raw bytes, so a 10-byte
 * array produces 14 bytes. I/O failures are logged and reported instead of thrown, and the stream
 * is closed on both paths.
 */
package app.ads.internal;

import android.os.Parcelable;

import ads.client.api.loader.ServiceLocator;

import app.util.core.IoUtils;

import com.google.android.gms.internal.ads.zzawa;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PipeWriter implements Runnable {
	private final OutputStream stream;
	private final byte[] data;

	@Override
	public final void run() {
		OutputStream out = this.stream;
		byte[] bytes = this.data;
		Parcelable.Creator<zzawa> creator = zzawa.CREATOR;
		DataOutputStream dataOut = null;
		try {
			dataOut = new DataOutputStream(out);
			// Length-prefixed payload
			dataOut.writeInt(bytes.length);
			dataOut.write(bytes);
		} catch (IOException e) {
			Logger3.error("Error transporting the ad response", e);
			ServiceLocator.getDateFormatter().reportException(e, "LargeParcelTeleporter.pipeData.1");
		} finally {
			// Closing the DataOutputStream also closes the stream it wraps, so the raw stream is
			// closed directly only when wrapping never happened.
			if (dataOut == null) {
				IoUtils.closeQuietly(out);
			} else {
				IoUtils.closeQuietly(dataOut);
			}
		}
	}

	public PipeWriter(OutputStream out, byte[] data) {
		this.stream = out;
		this.data = data;
	}
}
