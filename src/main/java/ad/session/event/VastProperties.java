/*
 * Holds immutable VAST playback settings. They can only be built through two factories, and both
 * require a position; the non-skippable factory stores no skip offset. toJsonObject always writes
 * skippable, autoPlay and position, and adds skipOffset only for skippable ads.
 */
package ad.session.event;

import app.measurement.cylalix.library.core.util.Logger;
import app.cylalix.util.Validator;

import org.json.JSONException;
import org.json.JSONObject;

public final class VastProperties {
	private final boolean skippable;
	/**
	 * A boxed Float, so non-skippable instances can hold null here.
	 */
	private final Float skipOffset;
	private final boolean autoPlay;
	private final Position position;

	private VastProperties(boolean skippable, Float skipOffset, boolean autoPlay, Position position) {
		this.skippable = skippable;
		this.skipOffset = skipOffset;
		this.autoPlay = autoPlay;
		this.position = position;
	}

	public static VastProperties createNonSkippable(boolean autoPlay, Position position) {
		Validator.validateNotNull(position, "Position is null");
		return new VastProperties(false, null, autoPlay, position);
	}

	public static VastProperties createSkippable(float skipOffset, boolean autoPlay, Position position) {
		Validator.validateNotNull(position, "Position is null");
		return new VastProperties(true, skipOffset, autoPlay, position);
	}

	public JSONObject toJsonObject() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("skippable", this.skippable);
			// skipOffset is written only for skippable instances, so non-skippable JSON never
			// contains that key.
			if (this.skippable) {
				obj.put("skipOffset", this.skipOffset);
			}

			obj.put("autoPlay", this.autoPlay);
			obj.put("position", this.position);
		} catch (JSONException ex) {
			Logger.error("VastProperties: JSON error", ex);
		}
		return obj;
	}

	public Position getPosition() {
		return position;
	}

	public boolean isAutoPlay() {
		return autoPlay;
	}

	public Float getSkipOffset() {
		return skipOffset;
	}

	public boolean isSkippable() {
		return skippable;
	}
}
