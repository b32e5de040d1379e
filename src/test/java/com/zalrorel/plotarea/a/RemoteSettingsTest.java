/*
 * Checks what MainActivity does with the plotareainfo node of the in-memory database stub. Each
 * check resets the shared store, writes the node as one map and then starts the activity. It then
 * inspects the file the activity saved, the banner it added or the dialog it showed.
 */
package com.zalrorel.plotarea.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import c.b.d.c.d_2;
import c.b.d.c.f_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {
    @Before
    public void clearDatabase() {
        // f_2 keeps one instance for the whole process, so the store is dropped and a() builds a
        // new empty one; otherwise nodes and listeners from earlier activities would remain.
        f_2.b().d = null;
        f_2.b().a();
    }

    /** Writes node plotareainfo as the database's console would, then starts the app. */
    private MainActivity startWith(String adType, String version) {
        Map<String, Object> settings = new HashMap<>();
        settings.put("appVersion", "ca-app-pub-1~2");
        settings.put("adMobUnitId", "unit-7");
        settings.put("facebookPlacementId", "place-9");
        settings.put("adType", adType);
        settings.put("version", version);
        // The node sits under the root path m.a, and it is written before the activity exists.
        new d_2(f_2.b().d, c.b.d.c.d.m.a).a("plotareainfo").setValue(settings);
        return Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void settingsAreSavedToDatafile() throws Exception {
        MainActivity activity = startWith("A", "1.0");

        try (FileInputStream in = activity.openFileInput("datafile")) {
            // Four of the five values are joined by # in the order appVersion, adMobUnitId,
            // facebookPlacementId, adType; version is not stored.
            assertEquals("ca-app-pub-1~2#unit-7#place-9#A", new String(in.readAllBytes()));
        }
        assertTrue(activity.adsEnabled);
    }

    @Test
    public void adTypeChoosesTheBanner() {
        // A gives an AdMob banner for unit-7, F gives a Facebook banner for place-9, and N gives
        // no banner.
        LinearLayout banner = startWith("A", "1.0").findViewById(R.id.bannerad);
        assertEquals("unit-7", ((com.google.android.gms.ads.AdView) banner.getChildAt(0)).getAdUnitId());

        // The store is reset between starts so that the new write reaches no listener an earlier
        // activity left behind.
        clearDatabase();
        banner = startWith("F", "1.0").findViewById(R.id.bannerad);
        assertEquals("place-9", ((com.facebook.ads.AdView) banner.getChildAt(0)).getPlacementId());

        clearDatabase();
        banner = startWith("N", "1.0").findViewById(R.id.bannerad);
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void newVersionOffersTheStorePage() {
        // 2.0 differs from 1.0, which sameVersionOffersNothing shows raises no dialog.
        MainActivity activity = startWith("N", "2.0");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("New version available",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Please, update app to new version",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper before the started intent is read.
        shadowOf(activity.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.zalrorel.plotarea.a",
                intent.getData().toString());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        boolean[] cancelled = {false};
        dialog.setOnCancelListener(cancelledDialog -> cancelled[0] = true);
        // The dialog is shown again because an AlertDialog button click dismisses it; the negative
        // button must then cancel the dialog, not just dismiss it.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(cancelled[0]);
    }

    @Test
    public void sameVersionOffersNothing() {
        startWith("N", "1.0");
        // Robolectric clears the latest dialog between checks, so null means this start showed
        // none.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
