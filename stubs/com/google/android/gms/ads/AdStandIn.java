// Stand-in for Google Mobile Ads (ad service, not served here): plain placeholder ads, see AdStandIn.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Delivers every stand-in load and full-screen show on the main looper, never synchronously. */
public final class AdStandIn {
    private static boolean failNext;

    private AdStandIn() {}

    /** For tests: the next load fails with a "no fill" error. */
    public static void failNextLoad() {
        failNext = true;
    }

    public interface Outcome {
        void loaded();

        void failed(LoadAdError error);
    }

    public static void load(Outcome outcome) {
        boolean fail = failNext;
        failNext = false;
        post(() -> {
            if (fail) outcome.failed(new LoadAdError(3, "No fill."));
            else outcome.loaded();
        });
    }

    /** A full-screen ad: shown, then dismissed, each posted; its callback is read as each event fires. */
    public abstract static class FullScreenAd {
        private FullScreenContentCallback fullScreenContentCallback;

        public FullScreenContentCallback getFullScreenContentCallback() {
            return fullScreenContentCallback;
        }

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            fullScreenContentCallback = callback;
        }

        public void show(Activity activity) {
            post(() -> {
                if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
                // The ad is dismissed on the next post, with no user action, unlike a real ad.
                post(() -> {
                    if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent();
                });
            });
        }
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
