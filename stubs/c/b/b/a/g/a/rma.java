package c.b.b.a.g.a;

import android.content.Context;

/**
 * Stand-in for the AdMob SDK's mobile-ads entry point: initializing it does nothing, and it serves
 * no ads.
 */
public class rma {
    private static final rma instance = new rma();

    public static rma c() {
        return instance;
    }

    public void a(Context context, String appId, Object listener) {
    }

    public String b() {
        return "stand-in";
    }
}
