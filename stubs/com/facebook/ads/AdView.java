package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Facebook Audience Network banner view: an empty view that keeps its placement
 * id, serves no ads and makes no network call.
 */
public class AdView extends View {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * The body is empty here, while the Audience Network AdView fetches and shows an ad on this
     * call.
     */
    public void loadAd() {
    }

    /** Releases the banner; the stand-in holds nothing to release. */
    public void destroy() {
    }
}
