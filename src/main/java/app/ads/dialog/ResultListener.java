package app.ads.dialog;

import c.b.d.c.l;

/**
 * Attached to a config store by AdActivity.registerListener, one new instance per call.
 */
public class ResultListener implements l {
    public final AdActivity activity;

    public ResultListener(AdActivity activity) {
        this.activity = activity;
    }

    public void a(c.b.d.c.b_2 result) {

    }
}
