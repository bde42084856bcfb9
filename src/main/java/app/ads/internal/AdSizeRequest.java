package app.ads.internal;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** One ad size of an ad response ("ad_sizes", container sizes): width and height in dp, or fluid. */
public final class AdSizeRequest {
    public final int width;
    public final int height;
    public final boolean isFluid;

    public AdSizeRequest(int width, int height, boolean isFluid) {
        this.width = width;
        this.height = height;
        this.isFluid = isFluid;
    }

    /** Reads a JSON array of {"width", "height", "is_fluid"} objects; other names are skipped. */
    public static List<AdSizeRequest> readList(JsonReader reader) throws IOException {
        List<AdSizeRequest> sizes = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            int width = 0;
            int height = 0;
            boolean isFluid = false;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("width".equals(name)) {
                    width = reader.nextInt();
                } else if ("height".equals(name)) {
                    height = reader.nextInt();
                } else if ("is_fluid".equals(name)) {
                    isFluid = reader.nextBoolean();
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            sizes.add(new AdSizeRequest(width, height, isFluid));
        }
        reader.endArray();
        return sizes;
    }
}
