/*
 * Fulfils the FastParser.OooO00o callback by delegating the parser and reader to the static
 * FastParser.OooOo0 and returning its possibly null result.
 */
package api.common.certs.parcel.response;

import androidx.annotation.Nullable;

import com.google.android.gms.common.server.response.FastParser;

import java.io.BufferedReader;
import java.io.IOException;

public final class TextParser implements FastParser.OooO00o {
  @Override
  @Nullable
  public final Object OooO00o(FastParser fastParser, BufferedReader reader) throws FastParser.ParseException, IOException {
    return FastParser.OooOo0(fastParser, reader);
  }
}
