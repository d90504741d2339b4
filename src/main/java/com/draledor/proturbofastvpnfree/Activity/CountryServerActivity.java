/*
 * Shows a list of servers for the user to pick from and hands the pick back to the activity that
 * started this one. onCreate sets up the toolbar and a vertical RecyclerView whose ServerAdapter
 * reports taps to onCountrySelected, then calls loadServers. loadServers hides the list behind a
 * progress bar until its callback either fills the adapter or ends the screen with
 * RESULT_CANCELED. A tap returns the chosen entry with RESULT_OK. Separately, onCreate starts a
 * Facebook interstitial load and, once Mobile Ads initialization completes, an AdMob interstitial
 * load, keeping each ad in a field.
 */
package com.draledor.proturbofastvpnfree.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import c.b.d.a.f.d_2;
import c.b.g.l5;
import c.b.j.l.n;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.draledor.proturbofastvpnfree.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vpn.app.adapter.ServerAdapter;
import com.vpn.app.data.ServerRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CountryServerActivity extends AppCompatActivity implements ServerAdapter.Listener {
    public Toolbar toolbar;
    public ServerRepository serverRepository;

    // regions
    public ServerAdapter serverAdapter;
    public RecyclerView regionsRecyclerView;
    public ProgressBar progressBar;
    public Intent intent;

    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;


    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);

        // The static instance is created only when absent, so later launches of this screen reuse
        // the existing object instead of replacing it.
        if (ServerRepository.instance == null) {
            ServerRepository.instance = new ServerRepository();
        }
        serverRepository = ServerRepository.instance;

        progressBar = findViewById(R.id.regions_progress);
        regionsRecyclerView = findViewById(R.id.regions_recycler_view);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar exists once setSupportActionBar has run; its up arrow is turned into a
        // back press in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        regionsRecyclerView.setHasFixedSize(true);
        regionsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The activity is passed both as the context and as the Listener, which is how row taps
        // reach onCountrySelected.
        serverAdapter = new ServerAdapter(this, this);
        regionsRecyclerView.setAdapter(serverAdapter);

        // This must come after the adapter is attached, because the success callback writes into
        // serverAdapter.servers.
        loadServers();


        interstitialAd = new InterstitialAd(CountryServerActivity.this, getString(R.string.fbintertad));
        interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            // Reloading on dismissal with the same listener makes the next dismissal load again,
            // so one ad is requested after every showing.
            @Override
            public void onInterstitialDismissed(Ad ad) {

                    // Load a new interstitial
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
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
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialListener)
                        .build());


        // The AdMob load is started from this callback, so it waits until initialization finishes;
        // each adapter's name, description and latency is logged first.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus>
                        statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                loadAdMobInterstitial();
            }

        });

    }

    /**
     * The outcome lands in adMobInterstitial, which ends up holding either the loaded ad or null
     * after a failure.
     */
    public void loadAdMobInterstitial(){

        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,getString(R.string.adMobs_interstitialId) , adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("ContentValues", loadAdError.getMessage());
                adMobInterstitial = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                adMobInterstitial = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
            }
        });

    }

    public final void loadServers() {
        progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the list's layout space while the progress bar spins.
        regionsRecyclerView.setVisibility(View.INVISIBLE);
        l5.b().b().d(new c.b.j.j.a_2<c.b.d.a.i.a_2>() {
            @Override
            public void a(n throwable) {
                progressBar.setVisibility(View.GONE);
                regionsRecyclerView.setVisibility(View.VISIBLE);
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
            }

            @Override
            public void b(c.b.d.a.i.a_2 serverList) {
                progressBar.setVisibility(View.GONE);
                regionsRecyclerView.setVisibility(View.VISIBLE);

                List<d_2> servers = serverList.a();
                // The list starts with an entry that has an empty country code.
                serverAdapter.servers = new ArrayList<>();
                serverAdapter.servers.add(new d_2(""));
                serverAdapter.servers.addAll(servers);
                // The whole list is swapped, so a full refresh is signalled instead of per-item
                // changes.
                serverAdapter.notifyDataSetChanged();
            }
        });
    }



    /**
     * The picked row's country code goes back to the caller as "country".
     */
    @Override
    public void onCountrySelected(d_2 country) {
        setResult(RESULT_OK, new Intent().putExtra("country", country.a()));
        finish();
    }

    @Override
    public void onDestroy() {
        // The Facebook ad is released before the superclass tears the activity down.
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // No result has been set on this path, so leaving through the up arrow gives the
            // caller RESULT_CANCELED.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
