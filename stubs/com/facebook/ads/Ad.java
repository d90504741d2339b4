// Stand-in for Facebook Audience Network (ad service, not served here): placeholder interstitials, delivered on the main looper.
package com.facebook.ads;

public interface Ad {
}
