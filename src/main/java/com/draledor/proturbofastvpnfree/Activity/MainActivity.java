/*
 * Runs the main VPN screen. onCreate loads a banner and two interstitial ads and wires the connect
 * button, toolbar and drawer, and onStart reads the saved country into countryCode and
 * countryName. The callbacks built in registerVpnListeners store each reported state in vpnState,
 * which updateConnectButton reads to pick the button and animation images. checkVpnConnection
 * chooses between connectVpn and disconnectVpn from the current state, and connectVpn puts
 * countryCode into the session it builds, so that field must be set first. A country picked from
 * the toolbar comes back through onActivityResult, which reconnects with it when a connection is
 * already up.
 */
package com.draledor.proturbofastvpnfree.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.vpn.ui.main.ConnectClickListener;
import app.vpn.ui.main.ConnectedStateCallback;
import app.vpn.ui.main.ExitDialog;
import app.vpn.ui.main.NotConnectedUiRunnable;

import c.b.g.l5;
import c.b.g.m3;
import c.b.g.r5;
import c.b.g.t5;
import c.b.j.j.a_2;
import c.b.j.j.b_2;
import c.b.j.j.h;
import c.b.j.l.i_2;
import c.b.j.l.n;
import c.b.j.l.o;
import c.b.j.l.q;
import c.b.j.r.k;
import c.b.j.u.q2;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.draledor.proturbofastvpnfree.R;
import com.draledor.proturbofastvpnfree.ui.activities.BaseActivity;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends BaseActivity implements h, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Last state handed to the first callback in registerVpnListeners. It stays null until that
     * callback runs, and while it is null updateConnectButton changes no image.
     */
    public q2 vpnState;

    public static final String TAG = MainActivity.class.getSimpleName();
    public ImageView connectButton;
    public ProgressBar progressBar;
    /**
     * countryCode is a lower-case region code, for example "ca", and countryName is its display
     * name in the device language. connectVpn puts countryCode into the session it builds, and a
     * failed reconnect in onActivityResult sets it to empty.
     */
    public String countryCode, countryName;
    public TextView stateText;
    public ImageView gifImage;

    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialAdListener;
    public AdView adView;
    /**
     * It is created while the activity is constructed on the main thread, so the Runnables posted
     * to it run there. The progress worker thread relies on this, because it must not touch the
     * ProgressBar itself.
     */
    public Handler handler = new Handler();
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    /**
     * Only checkVpnConnection writes it, setting it back to 0 after asking for a disconnect.
     */
    public int connectAttempts = 0;

    /**
     * For IDLE it loads the connect icon and the still hare. For either connecting state it makes
     * the animation view visible and plays the rabbit GIF. For CONNECTED it loads the disconnect
     * icon and the connected hare. Any other value, null included, leaves both images as they are.
     */
    public void updateConnectButton() {
        if (vpnState == q2.IDLE) {
            Glide.with(MainActivity.this)
                    .load(R.drawable.icon_connect1)
                    .into(connectButton);
            Glide.with(MainActivity.this)
                    .load(R.drawable.ic_hare_connect)
                    .into(gifImage);
        } else if (vpnState == q2.CONNECTING_VPN || vpnState == q2.CONNECTING_CREDENTIALS) {
            gifImage.setVisibility(View.VISIBLE);
            Glide.with(MainActivity.this)
                    .asGif()
                    .load(R.drawable.rabbit)
                    .into(gifImage);
        } else if (vpnState == q2.CONNECTED) {
            Glide.with(MainActivity.this)
                    .load(R.drawable.icon_disconnect)
                    .into(connectButton);
            Glide.with(MainActivity.this)
                    .load(R.drawable.ic_hare_connected)
                    .into(gifImage);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_vpn);
        // The load starts at once so that an ad may be ready by the time connectVpn reports a
        // successful connection.
        loadAdMobInterstitial();
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLoaded() {
            }
        });

        interstitialAd = new InterstitialAd(this, getString(R.string.fbintertad));
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // The next ad starts loading as soon as one is displayed, so isAdLoaded in
                // connectVpn can be true again on a later connection.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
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

        // First load of the interstitial; each later load is started from onInterstitialDisplayed.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        connectButton = findViewById(R.id.connect_btn);
        stateText = findViewById(R.id.connection_state);

        gifImage = findViewById(R.id.image_gif);
        progressBar = findViewById(R.id.connection_progress);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_menu_24dp);
        connectButton.setOnClickListener(new ConnectClickListener(this));
        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // register the toggle as drawer listener and sync it with the current drawer state
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Selecting a drawer item only closes the drawer; see onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        SharedPreferences sharedPreferences = Prefs.getPreferences();
        // With nothing stored it falls back to "ca". For a stored "de", countryCode becomes "de"
        // and countryName becomes "Germany" on an English device.
        String sname = sharedPreferences.getString("sname", "ca");
        Locale locale = new Locale("", sname);
        countryName = locale.getDisplayCountry();
        countryCode = locale.getCountry().toLowerCase();
        Log.d("1234567", countryCode);
        Log.d("1234567", countryName);

        l5.a(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // stop receiving VPN state updates
        r5 registry = r5.b();
        synchronized (registry.e) {
            registry.e.remove(this);
        }
    }

    /**
     * Each call fills adMobInterstitial asynchronously: with the new ad on success, or with null
     * on failure. connectVpn calls this again after a shown ad is dismissed.
     */
    public void loadAdMobInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,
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

    /**
     * Turns a throwable into a short toast message. The checks for q, o and k run only for
     * throwables that are also n, so a throwable matching none of them falls back to the generic
     * service message. A PartnerApiException is matched on its content string.
     */
    public void showVpnError(Throwable throwable) {
        Log.w(TAG, throwable);
        String message = "";
        if (throwable instanceof i_2) {
            message = "Check internet connection";
        } else if (throwable instanceof n) {

            if (throwable instanceof q) {
                message = "User revoked vpn permissions";
            } else if (throwable instanceof o) {
                message = "User canceled to grant vpn permissions";
            } else if (throwable instanceof k) {

                int exceptionCode = ((k) throwable).c;

                // The int in field c selects the text. For example 181 gives the lost-connection
                // message, 191 the traffic message, and any other value the generic transport
                // message.
                switch (exceptionCode) {
                    case 181:
                        message = "Connection with vpn server was lost";
                        break;
                    case 191:
                        message = "Client traffic exceeded";
                        break;
                    default:
                        message = "Error in VPN transport";
                }
            } else {
                message = "Error in VPN Service";
            }

        } else if (throwable instanceof PartnerApiException) {
            String exceptionType = ((PartnerApiException) throwable).getContent();

            // A switch on a String throws NullPointerException when getContent returns null.
            switch (exceptionType) {
                case "NOT_AUTHORIZED":
                    message = "User unauthorized";
                    break;
                case "TRAFFIC_EXCEED":
                    message = "Server unavailable";
                    break;
                default:
                    message = "Other error. Check PartnerApiException constants";
                    break;
            }
        } else {
            // Any other throwable type is only logged above and shows no toast.
            return;
        }

        showToast(message);
    }

    public final void showToast(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds three callbacks. The first updates the screen for each state it receives. The Boolean
     * callback ignores both of its outcomes. The last one chooses between ConnectedStateCallback
     * and NotConnectedUiRunnable. vpnError and vpnStateChanged call this method again on every
     * event, so a new set of callbacks is created on each call.
     */
    public final void registerVpnListeners() {
        l5.d(new a_2<q2>() {
            @Override
            public void a(n e) {
                updateConnectButton();
                stateText.setText("VPN can't connect, please try again..");
            }

            @Override
            public void b(q2 state) {
                // The state is stored before the switch because updateConnectButton, called in
                // several cases below, reads vpnState.
                vpnState = state;
                // cases are ordinals of the VPN state
                switch (vpnState.ordinal()) {
                    // Besides updateConnectButton's Glide load, the disconnect image is also set
                    // directly here, and the progress bar is hidden.
                    case 1: {
                        updateConnectButton();
                        stateText.setText("Connected");
                        connectButton.setImageResource(R.drawable.icon_disconnect);
                        progressBar.setVisibility(View.GONE);
                        break;
                    }
                    case 2:
                        updateConnectButton();
                        stateText.setText("Connect");
                        break;
                    case 3: {
                        stateText.setText("Paused");
                        break;
                    }
                    // Cases 6 and 4 fall through into case 5, so their "Checking" text is replaced
                    // by "Connecting" at once. All three cases show the progress bar and start the
                    // progress animation.
                    case 6:
                        stateText.setText("Checking");
                        // falls through
                    case 4:
                        stateText.setText("Checking");
                        // falls through
                    case 5:
                        stateText.setText("Connecting");
                        progressBar.setVisibility(View.VISIBLE);

                        // A new worker thread is started for each connecting state. It steps the
                        // progress through 0, 2, …, 100, which is 51 posts, sleeping 20 ms between
                        // them, so the animation takes about one second. Each value goes through
                        // handler so that the ProgressBar is updated on the main thread.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    for (int i = 0; i < 101; i += 2) {
                                        final int progress = i;
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                progressBar.setProgress(progress);
                                            }
                                        });
                                        Thread.sleep(20);
                                    }
                                } catch (Exception e) {
                                    System.out.println(e);
                                }
                            }
                        });
                        thread.start();
                        updateConnectButton();
                        break;
                    default:
                        break;
                }
            }
        });

        l5.b().b().c(new a_2<Boolean>() {
            @Override
            public void a(n e) {
            }

            @Override
            public void b(Boolean isLoggedIn) {
            }
        });

        l5.d(new a_2<q2>() {
            @Override
            public void a(n e) {
                showVpnError(e);
            }

            @Override
            public void b(q2 state) {
                // Only CONNECTED builds a ConnectedStateCallback. Every other state posts
                // NotConnectedUiRunnable to the main thread.
                if (state == q2.CONNECTED) {
                    ConnectedStateCallback callback = new ConnectedStateCallback(MainActivity.this);
                    r5.b().c().g(new c.b.g.b_2(callback), r5.c_4, null);
                } else {
                    runOnUiThread(new NotConnectedUiRunnable(MainActivity.this));
                }
            }
        });
    }

    /**
     * Works as a toggle. A CONNECTED answer leads to a disconnect and resets connectAttempts, any
     * other state leads to a connect, and a failed query only shows a toast.
     */
    public final void checkVpnConnection() {
        l5.d(new a_2<q2>() {
            @Override
            public void a(n throwable) {
                Toast.makeText(MainActivity.this, "VPN Check failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void b(q2 state) {
                if (state == q2.CONNECTED) {
                    disconnectVpn();
                    connectAttempts = 0;
                } else {
                    connectVpn();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1100) {
            if (resultCode == Activity.RESULT_OK) {
                data.getStringExtra("subscription");
            }
        } else if (requestCode == 1200) {
            if (resultCode == Activity.RESULT_OK) {
                // The result must carry a "country" extra, because toLowerCase on a missing (null)
                // extra throws.
                countryCode = data.getStringExtra("country").toLowerCase();
                Locale locale = new Locale("", countryCode);
                countryName = locale.getDisplayCountry();
                registerVpnListeners();
                l5.d(new a_2<q2>() {
                    @Override
                    public void b(q2 state) {

                        // Runs only when already connected. It sends the "m_ui" stop request and
                        // then connects again with the new countryCode whatever the outcome. On
                        // failure it first sets countryCode to empty and shows the error after
                        // starting the connect. When not connected, the new country simply applies
                        // to the next connect.
                        if (state == q2.CONNECTED) {
                            showToast("Reconnecting to VPN with ");
                            stateText.setText("Reconnecting to VPN");
                            t5 vpnSdk = l5.b().a();
                            b_2 callback = new b_2() {
                                @Override
                                public void b() {
                                    connectVpn();
                                }

                                @Override
                                public void a(n e) {
                                    countryCode = "";
                                    connectVpn();
                                    showVpnError(e);
                                }
                            };
                            ((m3) vpnSdk).b("m_ui", callback);
                        }
                    }

                    @Override
                    public void a(n throwable) {
                        showVpnError(throwable);
                    }
                });
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back opens ExitDialog instead of closing the activity, and after the dialog is shown its
        // window is stretched to full width.
        Dialog dialog = new ExitDialog(MainActivity.this);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        interstitialAd.destroy();
        adView.destroy();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_glob) {
            Intent intent = new Intent(MainActivity.this, CountryServerActivity.class);
            // Request code 1200 sends the chosen country back to the matching branch in
            // onActivityResult.
            startActivityForResult(intent, 1200);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every drawer item only closes the drawer. Returning true marks the item as handled.
        drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public void vpnError(n throwable) {
        // The listeners are registered again before the error is shown; vpnStateChanged does the
        // same.
        registerVpnListeners();
        showVpnError(throwable);
    }

    @Override
    public void vpnStateChanged(q2 state) {
        registerVpnListeners();
    }

    /**
     * Starts with a Boolean query. Only a true result builds and starts a session, using
     * countryCode as it is at that moment; a false result only asks the user to restart, and a
     * query failure goes to showVpnError.
     */
    public final void connectVpn() {
        l5.b().b().c(new a_2<Boolean>() {
            @Override
            public void a(n throwable) {
                showVpnError(throwable);
            }

            @Override
            public void b(Boolean isLoggedIn) {
                if (isLoggedIn) {
                    // The transports are listed in the order hydra, openvpn_tcp, openvpn_udp. The
                    // builder list is cleared before they are copied in, so exactly these three
                    // entries remain.
                    List<String> transportFallback = new ArrayList<>();
                    transportFallback.add("hydra");
                    transportFallback.add("openvpn_tcp");
                    transportFallback.add("openvpn_udp");
                    List<String> bypassDomains = new LinkedList<>();
                    bypassDomains.add("*wtfismyip.com");

                    t5 vpnSdk = l5.b().a();
                    // session with the fallback transports, the hydra transport, the chosen country and the bypass rule
                    SessionConfig.b_2 builder = new SessionConfig.b_2();
                    // The same "m_ui" tag is passed when stopping in disconnectVpn and in
                    // onActivityResult.
                    builder.d = "m_ui";
                    builder.n.clear();
                    builder.n.addAll(transportFallback);
                    builder.h = "hydra";
                    builder.e = countryCode;
                    builder.b.add(new c.b.g.c6.a_2.c_2("bypass", Collections.emptyMap(), bypassDomains));
                    SessionConfig config = builder.a();
                    b_2 callback = new b_2() {
                        @Override
                        public void b() {
                            Toast.makeText(MainActivity.this, "VPN Connected", Toast.LENGTH_SHORT).show();
                            // Counts successful connections in preferences; for example, a stored
                            // 1 becomes 2. apply writes to disk in the background.
                            int countConnect = Prefs.getInt("countConnection", 0);
                            countConnect++;
                            SharedPreferences.Editor editor = Prefs.getPreferences().edit();
                            editor.putInt("countConnection", countConnect);
                            editor.apply();

                            boolean isRated = Prefs.getPreferences().getBoolean("isRate", false);

                            if (!isRated && Prefs.getInt("countConnection", 0) == 2 &&
                                    Prefs.getInt("countConnection", 0) == 5
                                    && Prefs.getInt("countConnection", 0) == 7) {
                                Intent intent = new Intent(MainActivity.this, CountryServerActivity.class);
                                startActivityForResult(intent, 1300);

                            }

                            // The AdMob interstitial takes priority, and the Facebook ad is shown
                            // only when no AdMob ad is held. When a shown AdMob ad is dismissed, a
                            // new load starts, and its result replaces the field once it finishes.
                            if (adMobInterstitial != null) {
                                adMobInterstitial.show(MainActivity.this);
                                adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        loadAdMobInterstitial();
                                    }
                                });
                            } else if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }

                        @Override
                        public void a(n e) {
                            Toast.makeText(MainActivity.this, "Error Connecting", Toast.LENGTH_SHORT).show();
                        }
                    };
                    ((m3) vpnSdk).a(config, callback);

                } else {
                    Toast.makeText(MainActivity.this, "Restart Turbo VPN", Toast.LENGTH_SHORT).show();

                }
            }

        });

    }

    /**
     * Sends the "m_ui" stop request. Success shows a toast and failure goes to showVpnError.
     */
    public final void disconnectVpn() {
        t5 vpnSdk = l5.b().a();
        b_2 callback = new b_2() {
            @Override
            public void a(n e) {
                showVpnError(e);
            }

            @Override
            public void b() {
                Toast.makeText(MainActivity.this, "VPN Disconnect", Toast.LENGTH_SHORT).show();
            }
        };
        ((m3) vpnSdk).b("m_ui", callback);
    }
}
