// Stand-in for Facebook Audience Network (ad service, not served here): placeholder interstitials, delivered on the main looper.
package com.facebook.ads;

import android.content.Context;

/** Nothing to set up for the placeholder ads. */
public class AudienceNetworkAds {
    /**
     * Does nothing in this stub, unlike Audience Network, which initializes its SDK here.
     */
    public static void initialize(Context context) {}
}
