package com.lanlato.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;
import android.widget.Toast;

import net.calnovan.ToastHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastTest {

    @Test
    public void emptyMessageShowsNothingAndAMessageShowsInViewToast() {
        ToastHelper.show("");
        ToastHelper.show(null);
        assertNull(ShadowToast.getLatestToast());

        ToastHelper.show("请求失败");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("请求失败", ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString());
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());

        BaseApplication.getInstance().showAppToast(42, Toast.LENGTH_LONG, true);
        assertEquals("42", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
