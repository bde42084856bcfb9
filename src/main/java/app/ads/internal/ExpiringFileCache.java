package app.ads.internal;

import androidx.annotation.NonNull;

import app.util.core.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Кэширует содержимое файла в памяти и отдаёт его копии.
 */
public final class ExpiringFileCache {

  private byte[] cachedBytes;


  @NonNull private final AdEventMessage config;

  @NonNull private final File contentFile;

  @NonNull private final File dataFile;

  @NonNull
  private final File backupFile;


  /**
   * The second file is the one readBytes reads; the first becomes dataFile.
   */
  public ExpiringFileCache(@NonNull AdEventMessage kf,
                           @NonNull File file,
                           @NonNull File file2,
                           @NonNull File file3) {
    config = kf;
    dataFile = file;
    contentFile = file2;
    backupFile = file3;
  }

  /**
   * Reads contentFile once and returns a copy, so callers cannot alter the cache. After a read
   * error it returns null and retries on the next call.
   */
  public final byte[] readBytes() {
    if (cachedBytes == null) {
      FileInputStream inputStream = null;
      try {
        try {
          inputStream = new FileInputStream(contentFile);
          cachedBytes = ByteString2.readFrom(inputStream).toByteArray();
        } catch (IOException e) {
          // An unreadable file leaves the cache empty.
        }
      } finally {
        IoUtils.closeQuietly(inputStream);
      }
    }

    return cachedBytes == null ? null : Arrays.copyOf(cachedBytes, cachedBytes.length);

  }

  /**
   * Whether the config's time value (in seconds) lies less than an hour ahead of now.
   * The argument is not used.
   */
  public final boolean isFresh(long lastModified) {
    // A time already past gives a negative difference, so it also counts as fresh.
    long contentSeconds = config.getStartTimeMs() - System.currentTimeMillis() / 1000;

    return contentSeconds < 3600L;
  }

  /**
   * @return current {@link AdEventMessage}.
   */
  public final AdEventMessage getConfig() {
    return config;
  }

  @NonNull
  public final File getDataFile() {
    return dataFile;
  }

  @NonNull
  public final File getBackupFile() {
    return backupFile;
  }
}
