/*
 * Holds one event for the HTML5 ads bridge and turns it into a JavaScript call string. The static
 * setters fill the optional fields one at a time and return the value they stored. toJavascript
 * then serializes the fields to JSON and wraps them in a call to the callback name read from
 * ConfigManager, giving text of the form name("h5adsEvent",{...});.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class H5AdsEvent
{
    @Nullable
    private Long objectId;
    private final String eventCategory;
    @Nullable
    private String event;
    @Nullable
    private Integer errorCode;
    @Nullable
    private Integer rewardAmount;
    @Nullable
    private String rewardType;
    public static String toJavascript(H5AdsEvent event)
    {
        SignalKeys<String> callbackKey = SignalKeyConstants.H5_ADS_CALLBACK_NAME;
        String callbackName = ConfigManager.getInstance().get(callbackKey);
        JSONObject object = new JSONObject();
        try
        {
            // putOpt skips null values, so unset optional fields are absent from the JSON rather
            // than written as null; eventCategory is added with put instead.
            object.putOpt("objectId", event.objectId);
            object.put("eventCategory", event.eventCategory);
            object.putOpt("event", event.event);
            object.putOpt("errorCode", event.errorCode);
            object.putOpt("rewardType", event.rewardType);
            object.putOpt("rewardAmount", event.rewardAmount);
        }
        catch (JSONException e)
        {
            // On a JSON failure only a warning is logged, and the fields added before the failure
            // are still emitted.
            Logger3.warn("Could not convert parameters to JSON.");
        }
        String jsonText = object.toString();
        int nameLength = String.valueOf(callbackName).length();
        int jsonLength = String.valueOf(jsonText).length();
        // The extra 16 is the length of the fixed text: 14 characters for ("h5adsEvent", plus 2
        // for );.
        return new StringBuilder(nameLength + 16 + jsonLength).append(callbackName).append("(\"h5adsEvent\",").append(jsonText).append(");").toString();
    }

    public H5AdsEvent(String eventCategory, ConstructorMarker unused)
    {
        this.eventCategory = eventCategory;
    }

    public static Long setObjectId(H5AdsEvent event, Long objectId)
    {
        event.objectId = objectId;
        return objectId;
    }

    public static String setEvent(H5AdsEvent event, String eventName)
    {
        event.event = eventName;
        return eventName;
    }

    public static Integer setErrorCode(H5AdsEvent event, Integer errorCode)
    {
        event.errorCode = errorCode;
        return errorCode;
    }

    public static Integer setRewardAmount(H5AdsEvent event, Integer rewardAmount)
    {
        event.rewardAmount = rewardAmount;
        return rewardAmount;
    }

    public static String setRewardType(H5AdsEvent event, String rewardType)
    {
        event.rewardType = rewardType;
        return rewardType;
    }
}
