package com.vpn.app;

import com.draledor.proturbofastvpnfree.ad.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Tracks the app-open ad on screen: while shown, no other shows; once gone, the next one loads.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    private final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // An app-open ad can be shown only once, so it is dropped before the reload.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show is handled as a dismissal, so isShowingAd resets and the next ad loads.
        onAdDismissedFullScreenContent();
    }
}
