/*
 * Turns a loaded native ad into a view. It inflates the given layout resource as a NativeAdView,
 * links and fills the headline, body and call-to-action views, then makes that view the frame's
 * only child. If the activity is already finishing or destroyed, the ad is destroyed instead of
 * shown.
 */
package app.common.core.ui;

import android.app.Activity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.draledor.proturbofastvpnfree.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Puts a loaded native ad, in the given layout, into the frame.
 */
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final Activity activity;
    private final int layout;
    private final FrameLayout frame;

    public NativeAdLoadedListener(Activity activity, int layout, FrameLayout frame) {
        this.activity = activity;
        this.layout = layout;
        this.frame = frame;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A load that completes after the screen has closed has nowhere to go, so the ad is
        // released rather than kept.
        if (activity.isDestroyed() || activity.isFinishing()) {
            nativeAd.destroy();
            return;
        }
        // The layout's root must be a NativeAdView with ad_headline, ad_body and ad_call_to_action
        // views of matching types, or the casts below throw.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layout, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        adView.setNativeAd(nativeAd);
        // Clearing the frame first keeps exactly one ad in it when a later load replaces an
        // earlier one.
        frame.removeAllViews();
        frame.addView(adView);
    }
}
