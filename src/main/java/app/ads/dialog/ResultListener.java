/*
 * Copies each result into the activity's ad fields, saves them, sets up ads and compares the app
 * version with the config. Errors are ignored.
 */
package app.ads.dialog;

import c.b.d.c.l;

public class ResultListener implements l {
    public final AdActivity activity;

    public ResultListener(AdActivity activity) {
        this.activity = activity;
    }

    /**
     * Called with the snapshot of the listened node each time it holds data.
     */
    public void a(c.b.d.c.a_2 result) {
        // config must be stored first, because every readConfig call below reads it.
        activity.config = result;
        activity.adMobAppId = activity.readConfig("appVersion");
        activity.adMobUnitId = activity.readConfig("adMobUnitId");
        activity.facebookPlacementId = activity.readConfig("facebookPlacementId");
        activity.adType = activity.readConfig("adType");
        activity.saveData();
        activity.setupAds();

        // Any difference from the installed version name opens the update dialog, including when
        // getVersionName returns empty.
        if (!activity.getVersionName().equals(activity.readConfig("version"))) {
            activity.showUpdateDialog(activity.storeUrl);
        }
    }

    public void a(c.b.d.c.b_2 error) {

    }
}
