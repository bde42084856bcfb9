/*
 * Maps each interaction kind to the string returned by toString; for example, CLICK prints
 * "click".
 */
package ad.session.event;

public enum InteractionType {
	CLICK("click"), INVITATION_ACCEPTED("invitationAccept");

	public String value;

	InteractionType(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
