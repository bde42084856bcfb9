/*
 * Sends video playback events for one AdSessionImpl through its backing session. createAdEvents is
 * the only way to build an instance; it checks the session and installs the new object as the
 * backing session's listener. Each event method validates its own arguments, then requires the
 * session to be running, then sends a named event, with a JSON payload for start, volumeChange,
 * playerStateChange and userInteraction.
 */
package ad.session.event;

import ad.session.AdSession;
import ad.session.AdSessionImpl;
import app.measurement.session.AdSessionManager;
import app.view.util.JsonHelper;
import app.cylalix.util.Validator;

import org.json.JSONObject;

public final class AdEvents {
	private final AdSessionImpl adSession;

	private AdEvents(AdSessionImpl adSession) {
		this.adSession = adSession;
	}

	private void validateVolume(float mediaPlayerVolume) {
		// Accepts the closed range 0 to 1; for example, 0 and 1 pass and 1.01 throws.
		if (mediaPlayerVolume < 0 || mediaPlayerVolume > 1) {
			throw new IllegalArgumentException("Invalid Media volume");
		}
	}

	private void validateDuration(float duration) {
		// Zero and negative durations throw.
		if (duration <= 0) {
			throw new IllegalArgumentException("Invalid Media duration");
		}
	}

	public static AdEvents createAdEvents(AdSession adSession) {
		// The cast runs before the null check; a null argument casts to null and is then caught by
		// validateNotNull, while a session of another AdSession subtype throws ClassCastException.
		AdSessionImpl adSessionBridge = (AdSessionImpl) adSession;
		Validator.validateNotNull(adSession, "AdSession is null");
		Validator.validateNoAdEvents(adSessionBridge);
		Validator.validateNotStarted(adSessionBridge);
		Validator.validateVideoCreative(adSessionBridge);
		Validator.validateNotFinished(adSessionBridge);

		AdEvents adEvents = new AdEvents(adSessionBridge);
		// Registers this instance as the backing session's listener, linking the two.
		adSessionBridge.getAdSessionStats().setListener(adEvents);

		return adEvents;
	}

	public void midpoint() {
		Validator.validateRunning(adSession);
		adSession.getAdSessionStats().sendSimpleEvent("midpoint");
	}

	public void userInteraction(InteractionType interactionType) {
		Validator.validateNotNull(interactionType, "InteractionType is null");
		Validator.validateRunning(adSession);
		JSONObject data = new JSONObject();
		JsonHelper.put(data, "interactionType", interactionType);
		adSession.getAdSessionStats().sendEventWithData("adUserInteraction", data);
	}

	public void bufferFinish() {
		Validator.validateRunning(adSession);
		adSession.getAdSessionStats().sendSimpleEvent("bufferFinish");
	}
	
	public void bufferStart() {
		Validator.validateRunning(adSession);
		adSession.getAdSessionStats().sendSimpleEvent("bufferStart");
	}

	public void complete() {
		Validator.validateRunning(adSession);
		adSession.getAdSessionStats().sendSimpleEvent("complete");
	}

	public void firstQuartile() {
		Validator.validateRunning(adSession);
		adSession.getAdSessionStats().sendSimpleEvent("firstQuartile");
	}

	public void pause() {
		Validator.validateRunning(adSession);
		adSession.getAdSessionStats().sendSimpleEvent("pause");
	}

	public void playerStateChange(PlayerState playerState) {
		Validator.validateNotNull(playerState, "PlayerState is null");
		Validator.validateRunning(adSession);
		JSONObject data = new JSONObject();
		JsonHelper.put(data, "state", playerState);
		adSession.getAdSessionStats().sendEventWithData("playerStateChange", data);
	}

	public void resume() {
		Validator.validateRunning(adSession);
		adSession.getAdSessionStats().sendSimpleEvent("resume");
	}

	public void start(float duration, float mediaPlayerVolume) {
		// Argument checks come before the running check, so a bad duration or volume throws even
		// when the session is not running.
		validateDuration(duration);
		validateVolume(mediaPlayerVolume);
		Validator.validateRunning(adSession);
		JSONObject data = new JSONObject();
		// The payload holds the player's duration and volume together with the device volume read
		// from AdSessionManager.
		JsonHelper.put(data, "duration", duration);
		JsonHelper.put(data, "mediaPlayerVolume", mediaPlayerVolume);
		JsonHelper.put(data, "deviceVolume", AdSessionManager.getInstance().getVolume());
		adSession.getAdSessionStats().sendEventWithData("start", data);
	}

	public void skipped() {
		Validator.validateRunning(adSession);
		adSession.getAdSessionStats().sendSimpleEvent("skipped");
	}

	public void thirdQuartile() {
		Validator.validateRunning(adSession);
		adSession.getAdSessionStats().sendSimpleEvent("thirdQuartile");
	}

	public void volumeChange(float mediaPlayerVolume) {
		validateVolume(mediaPlayerVolume);
		Validator.validateRunning(adSession);
		JSONObject data = new JSONObject();
		JsonHelper.put(data, "mediaPlayerVolume", mediaPlayerVolume);
		// Device volume is read fresh on each call, not cached.
		JsonHelper.put(data, "deviceVolume", AdSessionManager.getInstance().getVolume());
		adSession.getAdSessionStats().sendEventWithData("volumeChange", data);
	}
}
