package app.ads.internal;

import java.security.GeneralSecurityException;

public final class KeyDerivationManager extends PrimitiveFactory {
	public KeyDerivationManager(final Class clazz) {
		super(clazz);
	}

	@Override
	public final Object createPrimitive(final Object object) throws GeneralSecurityException {
		final WrappedKey key = (WrappedKey)object;
		// The AEAD comes from the client registered for the key's URI. Passing anything but a
		// WrappedKey throws ClassCastException.
		final AeadPrimitive aead = ClientRegistry.lookup(key.getParams().getKeyUri()).getAead();
		return new EnvelopeAead(key.getParams().getTemplate(), aead);
	}
}
