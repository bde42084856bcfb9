package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import app.ads.internal.AdsComponent;
import app.ads.internal.OfflineNotificationHandler;
import app.ads.loader.AdsHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The offline notification's click reaches AdService, which gets its offline utils through
 * AdsComponentFactory.createAdLoader: AdLoaderCall finds no in-process creator, loads ClientApi by
 * name, and ClientApi.createNativeAdLoader hands out the graph's OfflineNotificationHandler, which
 * opens the saved ad's page.
 */
@RunWith(RobolectricTestRunner.class)
public class AdServiceTest {
    /** The ads component is one per process: a test before this one may have built it on its own application. */
    @Before
    public void forgetTheComponent() {
        AdsHost.newStart();
    }

    @Test
    public void aClickedOfflineNotificationOpensTheSavedAd() {
        AdService service = Robolectric.buildService(AdService.class).create().get();
        Intent click = new Intent("offline_notification_clicked")
                .putExtra("offline_notification_action", "offline_notification_clicked")
                .putExtra("gws_query_id", "query-1")
                .putExtra("uri", "https://ads.example/landing");

        service.onHandleIntent(click);

        Intent opened = shadowOf(service).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://ads.example/landing"), opened.getData());
    }

    @Test
    public void theOptInDialogShowsItsConfirmButton() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AdsComponent.getOrCreate(activity, 0);
        OfflineNotificationHandler.showOptInDialog(activity, null, null, null, null, null, "query-1", "https://ads.example/landing");

        Button confirm = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, confirm.getVisibility());
    }
}
