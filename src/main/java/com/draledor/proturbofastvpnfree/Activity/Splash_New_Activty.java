/*
 * Shows a splash screen that loads a native ad and two interstitials, logs in anonymously and
 * fills a progress bar, then reveals a start button. The button shows the Google interstitial if
 * one is loaded, otherwise the Facebook one if it is loaded, otherwise moves on at once; each path
 * ends by starting MainActivity and finishing this activity. The adMobInterstitial field is set or
 * cleared by loadInterstitial's callback and read by the click handler. A background thread
 * advances progress and posts the screen updates through handler.
 */
package com.draledor.proturbofastvpnfree.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.common.core.data.LoginState;
import app.common.core.ui.NativeAdEventsListener;
import app.common.core.ui.NativeAdLoadedListener;

import c.b.g.l5;
import c.b.j.l.n;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.draledor.proturbofastvpnfree.MyApplication;
import com.draledor.proturbofastvpnfree.R;
import com.draledor.proturbofastvpnfree.ui.activities.BaseActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class Splash_New_Activty extends BaseActivity {

    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * Written by the background thread and read by runnables on the main thread; it climbs from 0
     * to 100 in steps of 2, so the loop runs 50 times.
     */
    public int progress = 0;
    public Handler handler = new Handler();
    public FrameLayout adFrame;
    public NativeAdLayout nativeAdLayout;
    public Button startButton;
    public TextView startText;
    public InterstitialAd fbInterstitial;
    public InterstitialAdListener interstitialListener;

    /**
     * Null until loadInterstitial's callback delivers an ad, and set back to null when a load
     * fails; the start button uses this null check to choose which interstitial to show.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_new);


        adFrame = findViewById(R.id.frame_lay);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        startText = findViewById(R.id.starttxt);
        startButton = findViewById(R.id.start);

        // Build the AdMob native ad loader and request a native ad
        String nativeAdId = getResources().getString(R.string.adMobs_nativeId);
        // The loaded native ad is shown in adFrame with the ad_unified_medium layout, while the
        // events listener is given nativeAdLayout.
        NativeAdLoadedListener nativeLoadedListener = new NativeAdLoadedListener(this, R.layout.ad_unified_medium, adFrame);
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdEventsListener nativeEventsListener = new NativeAdEventsListener(this, nativeAdLayout);
        AdLoader adLoader = new AdLoader.Builder(this, nativeAdId).forNativeAd(nativeLoadedListener)
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                .withAdListener(nativeEventsListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());

        fbInterstitial = new InterstitialAd(this, getString(R.string.fbintertad));

        // Only dismissal acts here, so the Facebook path leaves the splash only after the user
        // closes the ad; the other callbacks do nothing, and after a failed load isAdLoaded stays
        // false, so the click handler navigates directly.
        interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                startActivity(new Intent(Splash_New_Activty.this, MainActivity.class));
                finish();
            }
            @Override
            public void onError(Ad ad, AdError adError) {

            }
            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // Both interstitials start loading at creation, and whichever is ready when the button is
        // pressed decides the path.
        fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(interstitialListener).build());
        loadInterstitial();


        RelativeLayout rl = findViewById(R.id.layout);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Google ad takes precedence whenever a load has succeeded, even if the
                // Facebook ad is also ready.
                if (adMobInterstitial != null){
                    adMobInterstitial.show(Splash_New_Activty.this);
                    adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Starts a new load through the same callback, which sets
                            // adMobInterstitial again, before moving to MainActivity.
                            loadInterstitial();

                            startActivity(new Intent(Splash_New_Activty.this, MainActivity.class));
                            finish();
                        }
                    });
                }else {

                    // Reached only when no Google ad is held; if neither ad is ready the user goes
                    // straight to MainActivity.
                    if (fbInterstitial.isAdLoaded()) {
                        fbInterstitial.show();
                    } else {
                        startActivity(new Intent(Splash_New_Activty.this, MainActivity.class));
                        finish();
                    }
                }
            }
        });


        progressBar = findViewById(R.id.progressBar1);
        progressText = findViewById(R.id.textView1);

        MyApplication myApplication = (MyApplication) getApplication();
        myApplication.saveClientInfo("https://backend.northghost.com/", "YOUR_CARRIER_ID");
        // Anonymous login at the VPN backend; the first failure is tolerated silently
        c.b.d.a.d.a_2 request = new c.b.d.a.d.a_2("anonymous");
        // Success resets LoginState.failureCount to 0. On error, a count of 0 is raised to 1 with
        // no message, and any later error while the count is nonzero shows a toast. Example: two
        // failures in a row make the first silent (count 0 to 1) and the second show the toast;
        // the count never goes above 1 here.
        l5.b().b().e(request, new c.b.j.j.a_2<c.b.d.a.i.e_2>() {
            @Override
            public void b(c.b.d.a.i.e_2 token) {
                LoginState.failureCount = 0;
            }

            @Override
            public void a(n tokenError) {
                if (LoginState.failureCount == 0){
                    LoginState.failureCount = LoginState.failureCount + 1;
                }else{
                    Toast.makeText(Splash_New_Activty.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });



        // 50 steps with a 300 ms sleep each make roughly 15 seconds before the start button
        // appears.
        new Thread(new Runnable() {
            public void run() {
                while (progress < 100) {
                    progress = progress + 2;
                    // Update the progress bar and display the current value in text view
                    handler.post(new Runnable() {
                        public void run() {
                            // Reads the progress field when the runnable runs, not the value it
                            // had when the runnable was posted.
                            progressBar.setProgress(progress);
                            // Shows the current value over the bar's maximum, for example "40/"
                            // followed by getMax().
                            progressText.setText(progress+"/"+progressBar.getMax());
                        }
                    });
                    try {

                        Thread.sleep(300);
                    } catch (InterruptedException ex) {
                        // The interruption is only printed, and the loop carries on, so an
                        // interrupt does not cut the countdown short.
                        ex.printStackTrace();
                    }
                }
                // The view changes must run on the main thread, and they happen only after
                // progress reaches 100.
                runOnUiThread(new Runnable() {
                    public void run() {
                        startButton.setVisibility(View.VISIBLE);
                        startText.setVisibility(View.VISIBLE);
                    }
                });
            }
        }).start();
    }

    /**
     * The result arrives asynchronously in adMobInterstitial, so the field is not set when this
     * method returns; callers find out only through the null check.
     */
    public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                this,
                getString(R.string.adMobs_interstitialId),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        adMobInterstitial = interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adMobInterstitial = null;
                    }
                });
    }

}
