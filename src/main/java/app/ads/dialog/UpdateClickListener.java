/*
 * Keeps the activity and a URL, and opens that URL through the activity when the update dialog's
 * positive button is clicked.
 */
package app.ads.dialog;

import android.content.DialogInterface;

public class UpdateClickListener implements DialogInterface.OnClickListener {
    public final AdActivity activity;

    public final String appUrl;

    public UpdateClickListener(AdActivity activity, String appUrl) {
        this.activity = activity;
        this.appUrl = appUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openUrl(appUrl);
    }
}
