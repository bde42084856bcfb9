/*
 * Builds an EnvelopeAead primitive from an AdRequestProto key: the key's ad unit id looks up a
 * registered client, and that client's AEAD is paired with the key's content info.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyDerivationManager extends PrimitiveFactory {
	public KeyDerivationManager(final Class clazz) {
		super(clazz);
	}

	@Override
	public final Object createPrimitive(final Object object) throws GeneralSecurityException {
		final AdRequestProto key = (AdRequestProto)object;
		final MacComputer aead = ClientRegistry.lookup(key.getParams().getAdUnitId()).getAead();
		return new EnvelopeAead(key.getParams().getContentInfo(), aead);
	}
}
