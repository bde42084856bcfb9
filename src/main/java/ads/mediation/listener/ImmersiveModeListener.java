/*
 * Single-method callback that receives a boolean immersive-mode state.
 */
package ads.mediation.listener;

public interface ImmersiveModeListener {

    void onImmersiveModeUpdated(boolean isImmersiveModeEnabled);

}
