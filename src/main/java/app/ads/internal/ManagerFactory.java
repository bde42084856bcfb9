/*
 * Builds a PlayerImpl from the renderers, stream and load control, passing null as the fourth
 * argument.
 */
package app.ads.internal;

public final class ManagerFactory {

    public static PlaybackControl newManager(MediaRenderer[] renderers,
            BaseChannel stream, LoadControl loadStateStorage) {
        return new PlayerImpl(renderers, stream, loadStateStorage, null);
    }

}
