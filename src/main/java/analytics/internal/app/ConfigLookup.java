/*
 * Maps a string key to a configuration string; GetValueFunction treats null as missing.
 */
package analytics.internal.app;

public interface ConfigLookup {

  String resolve(String key);
}
