package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;

import ads.client.api.AdError;

import com.google.android.gms.internal.ads.zzym;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdFlagsAndErrorsTest {
    @Test
    public void errorParcelCrossesABinderWithItsCause() {
        zzym error = new AdError(3, "No fill.", "app.ads", new AdError(1, "Timeout.", "adapter")).toGmsError();
        Parcel parcel = Parcel.obtain();
        error.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AdError read = zzym.CREATOR.createFromParcel(parcel).OooOo0O();
        parcel.recycle();

        assertEquals(3, read.getCode());
        assertEquals("No fill.", read.getMessage());
        assertEquals("app.ads", read.getDomain());
        assertEquals("Timeout.", read.getCause().getMessage());
        assertEquals(1, read.getCause().getCode());
    }

    @Test
    public void flagsReadTheirDefaultUntilStoredValuesAreLoaded() throws Exception {
        SignalKeys<Boolean> flag = SignalKeyConstants.RESPONSE_INFO_IN_ERRORS;
        assertFalse(ConfigManager.getInstance().get(flag));

        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor editor = AdFlagsPreferences.getFlagPreferences(context).edit();
        ConfigManager.getInstance().getFlagRegistry().writeFlags(editor, 0,
                new JSONObject().put("RESPONSE_INFO_IN_ERRORS", true).put("APP_OPEN_CACHE_SIZE", 4));
        editor.putBoolean("gads:enabled_sdk_csi", true).commit();
        ConfigManager.getInstance().initialize(context);

        assertTrue(ConfigManager.getInstance().get(flag));
        assertEquals(4, ConfigManager.getInstance().get(SignalKeyConstants.APP_OPEN_CACHE_SIZE).intValue());
        assertTrue(CsiFlags.ENABLED_SDK_CSI.get());
        assertEquals("https://csi.gstatic.com/csi", CsiFlags.SDK_CSI_SERVER.get());
    }
}
