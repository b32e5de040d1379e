package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Facebook Audience Network banner view: an empty view that keeps what it is
 * given, serves no ads and makes no network call.
 */
public class AdView extends View {
    private final String placementId;

    private final AdSize adSize;

    private boolean loadRequested;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void loadAd() {
        loadRequested = true;
    }

    public boolean isLoadRequested() {
        return loadRequested;
    }

    /** Releases the banner; the stand-in holds nothing more than a pending load. */
    public void destroy() {
        loadRequested = false;
    }
}
