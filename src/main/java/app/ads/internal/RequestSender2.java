package app.ads.internal;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface RequestSender2
{

    /**
     * Sends the request and returns its response. Failure is reported by throwing VolleyError.
     */
    public abstract NetworkResponse sendRequest(Request<?> networkrequest)
        throws VolleyError;
}
