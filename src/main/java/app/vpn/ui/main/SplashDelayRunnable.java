/*
 * Runs when the splash wait ends. With no interstitial loaded, it opens MainActivity and finishes
 * the splash at once. Otherwise it shows the ad and opens the main screen only after the ad is
 * dismissed.
 */
package app.vpn.ui.main;

import android.content.Intent;

import com.draledor.proturbofastvpnfree.Activity.MainActivity;
import com.draledor.proturbofastvpnfree.Activity.SplashActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Leaves the splash: shows its interstitial when one loaded, then opens the main screen.
 */
public class SplashDelayRunnable implements Runnable {
    private final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.adMobInterstitial == null) {
            openMain();
            return;
        }
        // The callback is set before show, so the dismissal that triggers openMain cannot be
        // missed.
        activity.adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                openMain();
            }
        });
        activity.adMobInterstitial.show(activity);
    }

    private void openMain() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing the splash keeps the back button from returning to it.
        activity.finish();
    }
}
