/*
 * Runs the launch screen. It switches to fullscreen, starts loading an AdMob interstitial into
 * adMobInterstitial, stores client info on the application, and requests an anonymous token, then
 * posts SplashDelayRunnable to run after 5 seconds. The token callbacks share the static
 * AuthRetry.count: success resets it to 0, the first failure only raises it to 1, and every later
 * failure shows a connection toast until a success resets it.
 */
package com.draledor.proturbofastvpnfree.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.vpn.ui.main.SplashDelayRunnable;
import app.vpn.ui.state.AuthRetry;

import androidx.appcompat.app.AppCompatActivity;

import c.b.g.l5;
import c.b.j.j.a_2;
import c.b.j.l.n;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.draledor.proturbofastvpnfree.MyApplication;
import com.draledor.proturbofastvpnfree.R;

public class SplashActivity extends AppCompatActivity {
    public InterstitialAd adMobInterstitial;
    public final String logTag = SplashActivity.class.getSimpleName();

    private Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        loadAdMobInterstitial();

        MyApplication application = (MyApplication) getApplication();
        application.saveClientInfo("https://backend.northghost.com/", "YOUR_CARRIER_ID");

        c.b.d.a.d.a_2 request = new c.b.d.a.d.a_2("anonymous");
        l5.b().b().e(request, new a_2<c.b.d.a.i.e_2>() {
            @Override
            public void b(c.b.d.a.i.e_2 token) {
                AuthRetry.count = 0;
            }

            @Override
            public void a(n throwable) {

                // the first failure is only counted, later ones are reported
                if (AuthRetry.count == 0) {

                    AuthRetry.count += 1;

                } else {

                    Toast.makeText(SplashActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }

            }
        });

        TextView textView = findViewById(R.id.textView);

        // The delay is a fixed 5000 ms, whether or not the token or the ad has arrived by then.
        handler.postDelayed(new SplashDelayRunnable(this), 5000);
    }

    /**
     * adMobInterstitial is filled asynchronously: with the loaded ad on success, or with null
     * after the failure message is logged.
     */
    public void loadAdMobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,
                getString(R.string.adMobs_interstitialId1),
                adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(logTag, loadAdError.getMessage());

                        adMobInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        adMobInterstitial = interstitialAd;
                        Log.i(logTag, "onAdLoaded");
                    }

                });
    }

}
