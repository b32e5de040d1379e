package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import c.b.b.a.a.e_2;
import c.b.b.a.a.f_2;

/**
 * Stand-in for the AdMob banner view: an empty view that keeps what it is given, serves no ads
 * and makes no network call.
 */
public class AdView extends View {
    private f_2 adSize;

    private String adUnitId;

    private e_2 request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public f_2 getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Loads the request: keeps it, as there is no ad to fetch. */
    public void a(e_2 request) {
        this.request = request;
    }

    public e_2 getRequest() {
        return request;
    }
}
