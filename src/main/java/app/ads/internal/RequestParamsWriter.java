package app.ads.internal;

import android.util.JsonWriter;


import java.io.IOException;

/**
 * Writes a request body into a JSON "params" object with its byte length, adding either the Base64
 * text or a digest of it depending on size.
 */
public final class RequestParamsWriter implements JsonWritable {
    private final byte[] body;

    public RequestParamsWriter(byte[] bArr) {
        this.body = bArr;
    }

    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        byte[] bArr = this.body;
        int i = DebugNetworkLogger.DEFAULT_FLAG;
        jsonWriter.name("params").beginObject();
        int length = bArr.length;
        // The whole body is Base64-encoded before the size check, because the digest branch also
        // needs the encoded text.
        String bodyText = Base64Util.encode(bArr, false);
        // Large bodies are logged only as a digest.
        if (length < 10000) {
            jsonWriter.name("body").value(bodyText);
        } else {
            // The 10,000 limit applies to the raw byte count. A 12,000-byte body writes
            // bodydigest, or no body key at all if the digest is null, plus bodylength 12000. A
            // 500-byte body writes body and bodylength 500.
            String digest = AdUtils.digestString(bodyText);
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value((long) length);
        jsonWriter.endObject();
    }
}
