/*
 * Supplies the file used as a cache; callers get it through getCacheFile.
 */
package app.ads.internal;

import java.io.File;

public interface CacheFileProvider {
    File getCacheFile();
}
