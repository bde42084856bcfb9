package ads.client.api;

import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import app.ads.internal.Logger3;

import com.google.android.gms.internal.ads.zzzb;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details of a loaded ad's response, read from the remote response info: its id, the mediation
 * adapter class and each adapter's response.
 */
public final class ResponseInfo2 {
    private final app.ads.internal.ResponseInfo remote;

    private ResponseInfo2(app.ads.internal.ResponseInfo remote) {
        this.remote = remote;
    }

    @Nullable
    public static ResponseInfo2 create(@Nullable app.ads.internal.ResponseInfo remote) {
        return remote == null ? null : new ResponseInfo2(remote);
    }

    @RecentlyNonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonResult = new JSONObject();
        JSONArray adapterResponses = new JSONArray();
        try {
            jsonResult.put("Response ID", String.valueOf(remote.getResponseId()));
            jsonResult.put("Mediation Adapter Class Name", String.valueOf(remote.getMediationAdapterClassName()));
            List<zzzb> responses = remote.getAdapterResponses();
            if (responses != null) {
                for (zzzb response : responses) {
                    adapterResponses.put(ResponseInfo.fromAdResponse(response).toJson());
                }
            }
        } catch (RemoteException e) {
            Logger3.error("Could not forward the response info.", e);
        }
        jsonResult.put("Adapter Responses", adapterResponses);
        return jsonResult;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        try {
            return toJson().toString(2);
        } catch (JSONException exception) {
            return "Error forming toString output.";
        }
    }
}
