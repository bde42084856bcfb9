package app.sdk.platform.services.internal.ads;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.ads.internal.ClientMessage;
import app.ads.internal.Futures;
import app.ads.internal.ListenableFuture;
import app.ads.internal.NonNullFilter;

/**
 * Reads a native ad's custom assets (chosen keys: each entry's "name" with a "string_value" or an "image_value" image):
 * text assets as they are, images fetched through the assembler; an entry without a name or an image that is absent
 * is left out.
 */
public final class NativeAssetLoader {
    private final Executor executor;
    private final NativeAssembler assembler;

    public NativeAssetLoader(Executor executor, NativeAssembler assembler) {
        this.executor = executor;
        this.assembler = assembler;
    }

    public final ListenableFuture<List<ClientMessage>> loadAssets(@Nullable JSONArray assets) {
        List<ListenableFuture<ClientMessage>> loads = new ArrayList<>();
        for (int i = 0; assets != null && i < assets.length(); i++) {
            JSONObject asset = assets.optJSONObject(i);
            String name = asset == null ? null : asset.optString("name", null);
            if (name == null) {
                continue;
            }
            JSONObject image = asset.optJSONObject("image_value");
            if (image != null) {
                loads.add(Futures.transform(this.assembler.loadImage(image),
                        loaded -> loaded == null ? null : new ClientMessage(name, loaded), this.executor));
            } else {
                loads.add(Futures.immediateFuture(new ClientMessage(name, asset.optString("string_value"))));
            }
        }
        return Futures.transform(Futures.allAsList(loads), NonNullFilter.INSTANCE, this.executor);
    }
}
