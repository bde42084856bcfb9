// Stand-in for the yc video player (com.yc.video), which the Maven registry does not serve: what a
// controller and its parts may ask of the player and of the controller.
package com.yc.video.controller;

import com.yc.video.player.VideoPlayer;

public class ControlWrapper {

    private final VideoPlayer player;
    private final BaseVideoController controller;

    public ControlWrapper(VideoPlayer player, BaseVideoController controller) {
        this.player = player;
        this.controller = controller;
    }

    public void start() {
        player.start();
    }

    public void replay() {
        player.replay();
    }

    /** Pauses a playing video and plays a paused one. */
    public void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.resume();
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    public void setSpeed(float speed) {
        player.setSpeed(speed);
    }

    public boolean isFullScreen() {
        return player.isFullScreen();
    }

    public void toggleFullScreen() {
        if (player.isFullScreen()) {
            player.stopFullScreen();
        } else {
            player.startFullScreen();
        }
    }

    public void toggleLockState() {
        controller.setLocked(!controller.isLocked());
    }

    public boolean isShowing() {
        return controller.isShowing();
    }
}
