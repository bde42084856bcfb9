/*
 * Reads device audio state asynchronously: each getResultFuture call submits a task to the
 * listening executor that queries the system AudioManager and the SDK-wide volume settings, and
 * returns a future for the resulting AudioState.
 */
package app.ads.internal;

import android.content.Context;
import android.media.AudioManager;

import ads.client.api.loader.ServiceLocator;

public final class AudioStateProvider implements FutureSource<AudioState> {
    private final ListeningExecutor executor;
    private final Context context;

    public AudioStateProvider(ListeningExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<AudioState> getResultFuture() {
        return executor.submitCallable(() -> {
            // The service is looked up inside the task, so the snapshot reflects state when the
            // executor runs it, not when the future was requested. The AudioManager values and the
            // app volume and mute flag are separate reads, not one atomic read.
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            return new AudioState(
                    audioManager.getMode(),
                    audioManager.isMusicActive(),
                    audioManager.isSpeakerphoneOn(),
                    audioManager.getStreamVolume(3),
                    audioManager.getRingerMode(),
                    audioManager.getStreamVolume(2),
                    ServiceLocator.getParamBuilder().getVolume(),
                    ServiceLocator.getParamBuilder().isMuted()
            );
        });
    }
}
