/*
 * Response info for a mediated ad, built once from the network config, the adapter name and an
 * adapter-response source. It records the response id, the adapter class (preferring a custom
 * event's configured class name) and the creation time in whole seconds. Adapter responses are
 * returned only while a config flag is on.
 */
package app.ads.internal;

import android.text.format.DateUtils;

import androidx.annotation.Nullable;

import ads.client.api.loader.ServiceLocator;

import com.google.android.gms.internal.ads.zzzb;

import java.util.List;

import org.json.JSONException;

public final class MediationAdResponse extends ResponseInfoStub {
  private final String adapterName;
  private final String adapterClassName;
  private final List<zzzb> adItems;
  private final long timestampSeconds;

  public MediationAdResponse(NetworkClient config, String adapter, AdapterResponseSource source) {
    String customClassName = null;
    // A null config gives a null response id; the custom-event branch below still reads
    // config.data.
    this.adapterClassName =
        (config == null)
            ? null
            : config.responseId;

    // Only the two custom-event adapter names take their real class from the "class_name" JSON
    // field; a missing or bad field leaves customClassName null.
    if ("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(adapter)
        || "com.google.ads.mediation.customevent.CustomEventAdapter".equals(adapter)) {
      try {
        customClassName = config.data.getString("class_name");
      } catch (JSONException e) {
        // falls back to the adapter name below
      }
    }

    this.adapterName = (customClassName != null ? customClassName : adapter);
    this.adItems = source.getAdapterResponses();

    // Integer division truncates: 5,999 ms gives 5 seconds.
    this.timestampSeconds =
        ServiceLocator.getRequestFactory().currentTimeMillis() / DateUtils.SECOND_IN_MILLIS;
  }

  @Override
  @Nullable
  public final List<zzzb> getAdapterResponses() {
    SignalKeys<Boolean> enabledFlag = SignalKeyConstants.ADAPTER_RESPONSES_ENABLED;
    // While the flag is off, callers get null rather than an empty list.
    if (!ConfigManager.getInstance().get(enabledFlag).booleanValue()) {
      return null;
    }
    return adItems;
  }

  @Override
  public final String getResponseId() {
    return adapterClassName;
  }

  @Override
  public final String getMediationAdapterClassName() {
    return adapterName;
  }

  public final long getTimestampSeconds() {
    return timestampSeconds;
  }
}
