/*
 * Base for factories that build a primitive of a fixed class from a key. Subclasses implement
 * createPrimitive and may throw GeneralSecurityException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory<PrimitiveT, KeyT> {
	private final Class<PrimitiveT> primitiveClass;

	public PrimitiveFactory(Class<PrimitiveT> primitiveClass) {
		this.primitiveClass = primitiveClass;
	}

	public final Class<PrimitiveT> getPrimitiveClass() {
		return primitiveClass;
	}

	public abstract PrimitiveT createPrimitive(KeyT key) throws GeneralSecurityException;
}
