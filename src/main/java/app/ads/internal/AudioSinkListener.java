package app.ads.internal;

/**
 * AudioCodecRenderer's listener on its AudioSink: passes the sink's reports on to the renderer's
 * event dispatcher, and lets the renderer's position jump after a discontinuity.
 */
final class AudioSinkListener implements AudioOutput.Listener {
    private final AudioCodecRenderer renderer;

    AudioSinkListener(AudioCodecRenderer renderer, ConstructorMarker marker) {
        this.renderer = renderer;
    }

    @Override
    public void onAudioSessionId(int audioSessionId) {
        AudioCodecRenderer.getEventDispatcher(renderer).dispatchAudioSessionId(audioSessionId);
    }

    @Override
    public void onPositionDiscontinuity() {
        AudioCodecRenderer.setPendingReset(renderer, true);
    }
}
