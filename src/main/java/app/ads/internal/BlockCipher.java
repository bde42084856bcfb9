package app.ads.internal;

/** A cipher of one key and starting counter, as KeyCipherBase.createCipher makes it (no member is called). */
public interface BlockCipher {
}
