/*
 * Cancels the dialog when its button is clicked; the activity passed in is not kept.
 */
package app.ads.dialog;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(AdActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
