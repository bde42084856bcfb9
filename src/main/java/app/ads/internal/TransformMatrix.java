package app.ads.internal;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * The 3x3 transformation matrix of a movie or track header, row by row (a, b, u, c, d, v, x, y, w):
 * u, v and w are 2.30 fixed point, the others 16.16.
 */
public final class TransformMatrix {
    public static final TransformMatrix IDENTITY = new TransformMatrix(new double[] {1, 0, 0, 0, 1, 0, 0, 0, 1});

    private final double[] values;

    private TransformMatrix(double[] values) {
        this.values = values;
    }

    /** Reads the nine 32-bit values (36 bytes). */
    public static TransformMatrix fromByteBuffer(ByteBuffer data) {
        double[] values = new double[9];
        for (int i = 0; i < 9; i++) {
            values[i] = i % 3 == 2 ? BoxReader.readFixedPoint0230(data) : BoxReader.readFixedPoint1616(data);
        }
        return new TransformMatrix(values);
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
