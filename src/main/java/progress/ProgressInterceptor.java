package progress;

import OooOOO.o000000O;
import OooOOO.o00000O0;
import OooOOO.o0OOO0o;

import android.util.Log;

import java.io.IOException;

public class ProgressInterceptor implements o0OOO0o {
    @Override
    public o00000O0 OooO00o(o0OOO0o.OooO00o chain) throws IOException {
        o000000O request = chain.Oooo0o();
        o00000O0 response = chain.OooO0OO(request);
        String url = request.OooOOo0().toString();
        String TAG = "ProgressInterceptor";
        Log.i(TAG, "url:" + url);
        // Swaps in a body that reports read progress to ProgressRegistry's shared callback, keyed
        // by this request's URL string.
        return response.OooOooo()
                .OooO0O0(new ProgressResponseBody(url, ProgressRegistry.progressCallback, response.OooOOOO()))
                .OooO0OO();
    }
}
