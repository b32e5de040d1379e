package c.b.b.a.g.a;

import android.content.Context;

/**
 * Stand-in for the AdMob SDK's mobile-ads entry point: it keeps the application id it is given
 * and serves no ads.
 */
public class rma {
    private static final rma instance = new rma();

    public String appId;

    public static rma c() {
        return instance;
    }

    public void a(Context context, String appId, Object listener) {
        this.appId = appId;
    }

    public String b() {
        return "stand-in";
    }
}
