// Stand-in for Facebook Audience Network (ad service, not served here): placeholder interstitials, delivered on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A load reports onAdLoaded; show reports displayed, then dismissed; each posted. */
public class InterstitialAd implements Ad {
    private boolean loaded;
    private InterstitialAdListener listener;

    /**
     * Both arguments are ignored here, while the real ad uses the placement ID to request its ad.
     */
    public InterstitialAd(Context context, String placementId) {}

    public InterstitialLoadAdConfig.Builder buildLoadAdConfig() {
        return new InterstitialLoadAdConfig.Builder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        // Every load succeeds in this stub, while the real loadAd can instead report onError, for
        // example on no fill.
        post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        InterstitialAdListener shown = listener;
        post(() -> {
            if (shown != null) shown.onInterstitialDisplayed(this);
            post(() -> {
                if (shown != null) shown.onInterstitialDismissed(this);
            });
        });
        return true;
    }

    /** Releases the ad: its listener hears no more. */
    public void destroy() {
        listener = null;
        loaded = false;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }

        public static class Builder {
            private InterstitialAdListener listener;

            public Builder withAdListener(InterstitialAdListener listener) {
                this.listener = listener;
                return this;
            }

            public InterstitialLoadAdConfig build() {
                return new InterstitialLoadAdConfig(listener);
            }
        }
    }
}
