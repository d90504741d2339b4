/*
 * Logs the error's message under the host activity's class name when a native ad fails to load,
 * then hides the ad layout. Only the failure callback is overridden; the other AdListener
 * callbacks keep their inherited behavior.
 */
package app.common.core.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Native ad events: when no ad loads, its container goes.
 */
public class NativeAdEventsListener extends AdListener {
    private final Activity activity;
    private final NativeAdLayout nativeAdLayout;

    public NativeAdEventsListener(Activity activity, NativeAdLayout nativeAdLayout) {
        this.activity = activity;
        this.nativeAdLayout = nativeAdLayout;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d(activity.getLocalClassName(), "Native ad failed to load: " + error.getMessage());
        // GONE rather than INVISIBLE, so the empty slot takes no space on the screen.
        nativeAdLayout.setVisibility(View.GONE);
    }
}
