/*
 * Shared JSON conversions: a JSONObject encoder and a converter that turns any object's toString()
 * into a UTF-8 byte stream.
 */
package app.ads.internal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class JsonStreamUtil {
  private static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final Registrable<JSONObject> JSON_ENCODER = new JsonConverter2();
  /**
   * The whole string is encoded in memory; for example a 3-character JSON "{} " gives a 3-byte
   * stream, while non-ASCII characters take 2–4 bytes each.
   */
  public static final JsonParser<InputStream> INPUT_STREAM_ENCODER =
      object -> new ByteArrayInputStream(object.toString().getBytes(JsonStreamUtil.UTF_8));
}
