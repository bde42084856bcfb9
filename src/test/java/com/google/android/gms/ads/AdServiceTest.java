package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.ads.loader.AdsHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
