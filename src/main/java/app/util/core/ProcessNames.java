/*
 * Reads the calling process's name from its /proc cmdline entry once and keeps it in static
 * fields, so later calls return the cached string; a failed read leaves the cache null and the
 * next call tries again.
 */
package app.util.core;

import android.os.StrictMode;

import androidx.annotation.RecentlyNullable;

import app.client.events.Preconditions3;
import app.dynamic.annotations.PublicApi;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

/** Provides information about the calling process. */
@PublicApi
public class ProcessNames {
	@Nullable private static String cachedProcessName;
	/**
	 * Zero means the pid has not been fetched yet; a non-positive pid skips the read.
	 */
	private static int cachedPid;

	/** Returns the process name read from /proc/[pid]/cmdline, cached once read. */
	@PublicApi
	@RecentlyNullable
	public static String getProcessName() {
		if (cachedProcessName == null) {
			BufferedReader reader = null;
			if (cachedPid == 0) {
				cachedPid = android.os.Process.myPid();
			}
			if (cachedPid > 0) {
				try {
					String fileName = "/proc/" + cachedPid + "/cmdline";
					// Disk reads are allowed only while opening the file, and the previous policy
					// is restored in finally even if opening throws.
					StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
					try {
						reader = new BufferedReader(new FileReader(fileName));
					} finally {
						StrictMode.setThreadPolicy(policy);
					}
					String line = reader.readLine();
					Preconditions3.checkNotNull(line);
					// trim strips leading and trailing characters up to the space character,
					// including the NUL bytes that end cmdline entries.
					cachedProcessName = line.trim();
				} catch (IOException e) {
					// read failed, leave cachedProcessName null
				} finally {
					IoUtils.closeQuietly(reader);
				}
			}
		}
		return cachedProcessName;
	}

	private ProcessNames() {

	}
}
