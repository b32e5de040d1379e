package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import c.b.b.a.a.e_2;
import c.b.b.a.a.f_2;

/**
 * Stand-in for the AdMob banner view: an empty view that keeps its ad unit id, serves no ads and
 * makes no network call.
 */
public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here, while the AdMob AdView keeps it and needs it before it loads an
     * ad.
     */
    public void setAdSize(f_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Loads the request: there is no ad to fetch. */
    public void a(e_2 request) {
    }
}
