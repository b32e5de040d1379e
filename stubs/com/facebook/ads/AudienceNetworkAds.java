package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Facebook Audience Network SDK's entry point: initializing it does nothing.
 */
public class AudienceNetworkAds {
    /**
     * Does nothing here, while the Audience Network SDK initializes itself on this call.
     */
    public static void initialize(Context context) {
    }
}
