/*
 * Holds a local version, a remote version and a selection, each starting at zero.
 */
package app.dynamite.loader;

public final class LoadResult {
    public int localVersion = 0;
    public int remoteVersion = 0;
    public int selection = 0;
}
