package ad.session.event;

/**
 * Size state of the video player. Values chosen.
 */
public enum PlayerState {
    MINIMIZED("minimized"),
    COLLAPSED("collapsed"),
    NORMAL("normal"),
    EXPANDED("expanded"),
    FULLSCREEN("fullscreen");

    private final String playerState;

    PlayerState(String playerState) {
        this.playerState = playerState;
    }

    @Override
    public String toString() {
        return playerState;
    }
}
