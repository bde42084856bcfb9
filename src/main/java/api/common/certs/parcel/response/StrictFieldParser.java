/*
 * Fulfils the FastParser.OooO00o callback by calling the static FastParser.OooO with the parser,
 * the reader and a fixed false third argument, and returning its result.
 */
package api.common.certs.parcel.response;

import androidx.annotation.Nullable;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class StrictFieldParser implements FastParser.OooO00o {
  @Override
  @Nullable
  public final Object OooO00o(FastParser fastParser, BufferedReader reader) throws FastParser.ParseException, IOException {
    return FastParser.OooO(fastParser, reader, false);
  }
}
