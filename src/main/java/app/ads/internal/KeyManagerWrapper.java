/*
 * Wraps a key type manager to turn serialized key-format bytes into a new key.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzett;

import java.security.GeneralSecurityException;

public final class KeyManagerWrapper<KeyFormatProtoT extends MessageDescriptor, KeyProtoT extends MessageDescriptor> {
	public final KeyTypeManager<KeyFormatProtoT, KeyProtoT> keyManager;

	public KeyManagerWrapper(final KeyTypeManager<KeyFormatProtoT, KeyProtoT> keyManager) {
		this.keyManager = keyManager;
	}

	/**
	 * Validation runs between parsing and creation, so a format rejected by validateKeyFormat
	 * never reaches createKey.
	 */
	public final KeyProtoT deriveKey(ByteString2 secret) throws GeneralSecurityException, zzett {
		final KeyFormatProtoT parsedKeyFormat = this.keyManager.parseKeyFormat(secret);
		this.keyManager.validateKeyFormat(parsedKeyFormat);
		return this.keyManager.createKey(parsedKeyFormat);
	}
}
