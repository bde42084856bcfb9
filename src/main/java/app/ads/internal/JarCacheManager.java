/*
 * Keeps an on-disk cache of two files, pcam.jar and pcbc, taken from a config's byte payloads,
 * with one directory per request id under the app's pccache directory in a subdirectory named
 * after a version number. SharedPreferences hold two Base64 configs: the latest, whose request id
 * names the directory getPaths and isInstalled use, and the previous one. install writes the
 * files, shifts latest to previous, stores the new config and prunes directories neither config
 * names; updateConfig only rewrites pcbc and the latest config. Every public method runs under one
 * static lock and reports each exit path to the event logger with its own code.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.Base64Utils;

import com.google.android.gms.internal.ads.zzett;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class JarCacheManager {
    private final Context context;
    private final GassListener eventLogger;
    private final SharedPreferences prefs;
    private final String versionSuffix;
    private boolean alternateKeys = false;

    /**
     * Static, so all instances in the process share it, and since every instance uses the same
     * preferences file, installs and updates cannot interleave.
     */
    private final static Object LOCK = new Object();

    @Nullable
    public ExpiringFileCache getPaths(int type) {
        final long startMillis = System.currentTimeMillis();
        synchronized (LOCK) {
            // Slot 1 is the latest config; with nothing stored there is no directory to point at.
            AdEventMessage cfg = readStoredConfig(1);
            if (cfg == null) {
                logEvent(4022, startMillis);
                return null;
            }
            final File entryDir = getEntryDir(cfg.getRequestId());
            File jarFile = new File(entryDir, "pcam.jar");
            // Falls back to a file named pcam when pcam.jar is absent; pcbc and pcopt are returned
            // whether or not they exist.
            if (!jarFile.exists()) {
                jarFile = new File(entryDir, "pcam");
            }
            final File bcFile = new File(entryDir, "pcbc");
            final File optFile = new File(entryDir, "pcopt");
            logEvent(5016, startMillis);
            return new ExpiringFileCache(cfg, jarFile, bcFile, optFile);
        }
    }

    public boolean isInstalled(int type) {
        final long startMillis = System.currentTimeMillis();
        synchronized (LOCK) {
            AdEventMessage cfg = readStoredConfig(1);
            if (cfg == null) {
                logEvent(4025, startMillis);
                return false;
            }
            final File entryDir = getEntryDir(cfg.getRequestId());
            // Only pcam.jar is checked here, not the pcam fallback that getPaths accepts, and pcbc
            // must exist too.
            if (!new File(entryDir, "pcam.jar").exists()) {
                logEvent(4026, startMillis);
                return false;
            }
            final File bcFile = new File(entryDir, "pcbc");
            if (!bcFile.exists()) {
                logEvent(4027, startMillis);
                return false;
            }
            logEvent(5019, startMillis);
            return true;
        }
    }

    public boolean updateConfig(@NonNull ConfigProto2 cfg) {
        final long startMillis = System.currentTimeMillis();
        synchronized (LOCK) {
            // The directory comes from the new config's request id, and only pcbc and the latest
            // config change; the jar and the previous config stay as they are.
            final File entryDir = getEntryDir(cfg.getInnerMessage().getRequestId());
            final File bcFile = new File(entryDir, "pcbc");
            // The file is written before the preference, so a failed write leaves the stored
            // config unchanged.
            if (!FileUtils.writeBytes(bcFile, cfg.getSecondBytes().toByteArray())) {
                logEvent(4020, startMillis);
                return false;
            }
            final String value = serializeConfig(cfg);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString(getLatKey(), value);
            // commit writes synchronously and reports success, which is passed back to the caller.
            final boolean ok = editor.commit();
            if (ok) {
                logEvent(5015, startMillis);
            } else {
                logEvent(4021, startMillis);
            }
            return ok;
        }
    }

    private String getFbamKey() {
        final String suffix = String.valueOf(versionSuffix);
        // The key is FBAMTD followed by the version number, e.g. FBAMTD7 for number 7; install
        // stores here the config that was latest before it ran.
        return suffix.length() != 0 ? "FBAMTD".concat(suffix) : new String("FBAMTD");
    }

    private void logEventWithDetail(int code, long startMillis, String detail) {
        if (eventLogger != null) eventLogger.onError(code, startMillis, detail);
    }

    private void logEvent(int code, long startMillis) {
        if (eventLogger != null) eventLogger.onSuccess(code, startMillis);
    }

    @Nullable
    private AdEventMessage readStoredConfig(int type) {
        final String key;
        // Type 1 selects the latest-config key and any other value the previous-config key.
        if (type != 1) {
            key = getFbamKey();
        } else {
            key = getLatKey();
        }
        final String serialized = prefs.getString(key, null);
        if (serialized == null) {
            return null;
        }
        final long readStart = System.currentTimeMillis();
        // Any parse failure returns null: a zzett failure is not logged, while
        // NullPointerException and other runtime exceptions each log their own code first.
        try {
            // Both key sets are the one empty registry: nothing in the app registers an extension.
            return AdEventMessage.parseFrom(
                    ByteString2.copyFrom(Base64Utils.decode(serialized)),
                    alternateKeys ? KeyProvider.getEmptyRegistry() : KeyProvider.getEmptyRegistry());
        } catch (zzett e) {
        } catch (NullPointerException e) {
            logEvent(2029, readStart);
        } catch (RuntimeException e) {
            logEvent(2032, readStart);
        }
        return null;
    }

    public boolean install(@NonNull ConfigProto2 cfg, @Nullable FileAcceptor fileAcceptor) {
        final long startMillis = System.currentTimeMillis();
        synchronized (LOCK) {
            final AdEventMessage existing = readStoredConfig(1);
            final String newId = cfg.getInnerMessage().getRequestId();
            // Installing the request id that is already latest is refused, so a repeat install
            // cannot touch the files in use.
            if (existing != null && existing.getRequestId().equals(newId)) {
                logEvent(4014, startMillis);
                return false;
            }
            // Prepare the entry directory
            final long prepStart = System.currentTimeMillis();
            final File entryDir = getEntryDir(newId);
            // An existing path is logged with whether it is a directory and whether it is a file,
            // e.g. d:1,f:0, and installation goes on; the builder capacity 5 covers the fixed text
            // "d:" and ",f:".
            if (entryDir.exists()) {
                final String d = true != entryDir.isDirectory() ? "0" : "1";
                final String f = true != entryDir.isFile() ? "0" : "1";
                final StringBuilder sb = new StringBuilder(5 + d.length() + f.length());
                sb.append("d:").append(d).append(",f:").append(f);
                logEventWithDetail(4023, prepStart, sb.toString());
                logEvent(4015, prepStart);
            } else if (!entryDir.mkdirs()) {
                final String canWrite = true != entryDir.canWrite() ? "0" : "1";
                logEventWithDetail(4024, prepStart,
                        canWrite.length() != 0 ? "cw:".concat(canWrite) : new String("cw:"));
                logEvent(4015, prepStart);
                return false;
            }
            // Write the payload files
            final File entryDirDl = getEntryDir(newId);
            final File jarFile = new File(entryDirDl, "pcam.jar");
            final File bcFile = new File(entryDirDl, "pcbc");
            // The jar is written first; if pcbc then fails the jar stays behind, and the next
            // successful install prunes that directory because no stored config names it.
            if (!FileUtils.writeBytes(jarFile, cfg.getFirstBytes().toByteArray())) {
                logEvent(4016, startMillis);
                return false;
            } else if (!FileUtils.writeBytes(bcFile, cfg.getSecondBytes().toByteArray())) {
                logEvent(4017, startMillis);
                return false;
            }
            // Let the caller verify the jar
            if (fileAcceptor != null) {
                if (!fileAcceptor.accept(jarFile)) {
                    logEvent(4018, startMillis);
                    FileUtils.deleteRecursively(entryDirDl);
                    return false;
                }
            }
            // Store the new config and keep the previous one as fallback
            final String serialized = serializeConfig(cfg);
            final long swapStart = System.currentTimeMillis();
            // The old latest value is read before being overwritten and moved to the previous key
            // in the same commit, so latest A with previous Z becomes latest B with previous A in
            // one step.
            final String oldLat = prefs.getString(getLatKey(), null);
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putString(getLatKey(), serialized);
            // On a first install there is no old latest value, and the previous key is left as it
            // was.
            if (oldLat != null) {
                editor.putString(getFbamKey(), oldLat);
            }
            if (!editor.commit()) {
                logEvent(4019, swapStart);
                return false;
            }
            // Delete entries not referenced by either stored config
            final Set<String> keepIds = new HashSet<>();
            final AdEventMessage lat = readStoredConfig(1);
            if (lat != null) {
                keepIds.add(lat.getRequestId());
            }
            final AdEventMessage prev = readStoredConfig(2);
            if (prev != null) {
                keepIds.add(prev.getRequestId());
            }
            final File[] children = new File(context.getDir("pccache", 0), versionSuffix).listFiles();
            for (final File child : children) {
                if (!keepIds.contains(child.getName())) {
                    FileUtils.deleteRecursively(child);
                }
            }
            logEvent(5014, startMillis);
            return true;
        }
    }

    private String getLatKey() {
        final String suffix = String.valueOf(versionSuffix);
        return suffix.length() != 0 ? "LATMTD".concat(suffix) : new String("LATMTD");
    }

    /**
     * The path is pccache, then the version number, then the request id, so pruning and lookups
     * only ever see directories of the current version number.
     */
    private File getEntryDir(@NonNull String requestId) {
        return new File(
                new File(
                        context.getDir("pccache", 0),
                        versionSuffix),
                requestId);
    }

    /**
     * Copies the request id, session id and three time fields of the inner message into a new
     * AdEventMessage and Base64-encodes it; the byte payloads go to files, never to preferences.
     */
    private static String serializeConfig(@NonNull ConfigProto2 cfg) {
        final AdEventMessageBuilder b = AdEventMessage.newBuilder();
        b.setRequestId(cfg.getInnerMessage().getRequestId());
        b.setEndTimeMs(cfg.getInnerMessage().getEndTimeMs());
        b.setSessionId(cfg.getInnerMessage().getSessionId());
        b.setStartTimeMs(cfg.getInnerMessage().getStartTimeMs());
        b.setDurationMs(cfg.getInnerMessage().getDurationMs());
        return Base64Utils.encode(
                ((AdEventMessage) b.build()).toByteString().toByteArray());
    }

    public JarCacheManager(@NonNull Context context,
                           @NonNull SignalParams signalParams,
                           @NonNull GassListener gassLogger,
                           boolean alternateKeys) {
        this.context = context;
        // The version number becomes both the directory name and the key suffix, so a different
        // number starts with no stored config and an empty directory.
        this.versionSuffix = Integer.toString(signalParams.getNumber());
        // MODE_PRIVATE keeps the preferences file readable only by this app.
        this.prefs = context.getSharedPreferences("pcvmspf", Context.MODE_PRIVATE);
        this.eventLogger = gassLogger;
        this.alternateKeys = alternateKeys;
    }

}
