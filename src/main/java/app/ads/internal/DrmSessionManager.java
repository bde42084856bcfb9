package app.ads.internal;

/**
 * Hands out the DRM sessions a codec renderer decrypts with (AudioCodecRenderer is given none:
 * it plays clear content only).
 */
public interface DrmSessionManager {
}
