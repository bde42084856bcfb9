/*
 * An immutable name and version pair that can only be built through create, which rejects a null
 * or empty name or version before calling the private constructor.
 */
package ad.session;

import app.cylalix.util.Validator;

public class Partner {
	private final String name;
	private final String version;

	private Partner(String name, String version) {
		this.name = name;
		this.version = version;
	}

	public static Partner create(String name, String version) {
		Validator.validateNotNullOrEmpty(name, "Name is null or empty");
		Validator.validateNotNullOrEmpty(version, "Version is null or empty");
		return new Partner(name, version);
	}

	public String getName() {
		return this.name;
	}

	public String getVersion() {
		return version;
	}
}
