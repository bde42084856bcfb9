/*
 * Holds a MediaCodec.CryptoInfo together with one reusable encryption pattern that starts at 0
 * encrypted and 0 clear blocks. resetPattern sets new counts on that pattern and applies it to the
 * crypto info again. API 24 is required because CryptoInfo.Pattern is only available from that
 * level.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(24)
public final class ClearPatternHelper {
    private final MediaCodec.CryptoInfo cryptoInfo;
    private final MediaCodec.CryptoInfo.Pattern pattern;

    public ClearPatternHelper(MediaCodec.CryptoInfo cryptoInfo2, CryptoSettings cryptoSettings) {
        this.cryptoInfo = cryptoInfo2;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    // Resets the pattern to the given encrypted and clear block counts.
    public static void resetPattern(ClearPatternHelper cryptoInfoWrapper, int i, int i2) {
        cryptoInfoWrapper.pattern.set(i, i2);
        cryptoInfoWrapper.cryptoInfo.setPattern(cryptoInfoWrapper.pattern);
    }
}
