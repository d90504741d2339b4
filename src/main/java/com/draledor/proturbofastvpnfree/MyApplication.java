/*
 * Sets up process-wide services as the application starts: a named preferences store, the VPN
 * client, a per-process WebView data directory, Mobile Ads and an AppOpenManager. initVpnSdk
 * creates a notification channel, reads a host and a carrier id from private preferences, builds
 * ClientInfo from them, passes three a_2 entries to l5.g and obtains vpnClient from l5.c.
 * saveClientInfo writes or removes those two stored values and then runs initVpnSdk again, so
 * vpnClient is rebuilt from the new values.
 */
package com.draledor.proturbofastvpnfree;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import c.b.a_2;
import c.b.g.k5;
import c.b.g.l5;
import c.b.g.m5;
import c.b.j.j.b_2;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.draledor.proturbofastvpnfree.ad.AppOpenManager;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;

public class MyApplication extends Application{

    public m5 vpnClient;
    /**
     * Set at the very start of onCreate, so it is usable only after the application has been
     * created.
     */
    public static Context appContext;
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        String name = getPackageName();
        if (TextUtils.isEmpty(name)) {
            name = getPackageName();
        }
        // The store is named after the package, e.g.
        // "com.draledor.proturbofastvpnfree_preferences", and the default shared preferences are
        // not used.
        new Prefs.Builder().setContext(this).setMode(Context.MODE_PRIVATE).setPrefsName(name + "_preferences")
                .setUseDefaultSharedPreference(false).build();

        initVpnSdk();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName =
                   null;
            ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            // Finds this process's name by matching its pid against the running processes.
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    processName = processInfo.processName;
                    break;
                }
            }
            // From Android P on, WebView may not share a data directory between processes, so any
            // process other than the main one gets its own suffix.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
                AudienceNetworkAds.initialize(this);
            }
        }
        MobileAds.initialize(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // No reference is kept here; the instance stays reachable through the lifecycle
        // registrations made in its constructor.
        new AppOpenManager(this);
    }

    public void initVpnSdk() {
        // Channels exist only from Android O on; the id must match the channelId given to
        // NotificationConfig below, and creating an existing channel again does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name =getString(R.string.app_name);
            NotificationChannel channel = new NotificationChannel("dora-vpn", name, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("VPN notification");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        SharedPreferences prefs = getSharedPreferences("NORTHGHOST_SHAREDPREFS", MODE_PRIVATE);
        // Each value falls back to its default when it was never saved or was removed by
        // saveClientInfo.
        ClientInfo clientInfo = ClientInfo.newBuilder()
                .a(prefs.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://backend.northghost.com"))
                .c(prefs.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID"))
                .b();


        ArrayList<k5> transports = new ArrayList<>();

        transports.add(a_2.i());
        transports.add(a_2.n());
        transports.add(a_2.o());
        l5.g(transports, b_2.a);

        UnifiedSDKConfig vpnConfig = UnifiedSDKConfig.newBuilder()
                .a();

        // Every call, including the one from saveClientInfo, replaces vpnClient with a newly built
        // client.
        vpnClient = l5.c(clientInfo, vpnConfig);

        NotificationConfig notificationConfig = NotificationConfig
                .newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId("dora-vpn")
                .build();
        l5.f(notificationConfig);
        l5.e(2);

    }


    public void saveClientInfo(String brand, String carrierId) {
        SharedPreferences prefs = getSharedPreferences("NORTHGHOST_SHAREDPREFS", MODE_PRIVATE);

        // An empty or null brand removes the key, so the next initVpnSdk reads the default host
        // again.
        SharedPreferences.Editor brandEditor = TextUtils.isEmpty(brand) ?
                prefs.edit().remove("com.northghost.afvclient.STORED_HOST_KEY") :
                prefs.edit().putString("com.northghost.afvclient.STORED_HOST_KEY", brand);
        brandEditor.apply();

        SharedPreferences.Editor carrierIdEditor = TextUtils.isEmpty(carrierId) ?
                prefs.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY") :
                prefs.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY", carrierId);
        carrierIdEditor.apply();

        // apply updates the in-memory preferences at once, so the rebuild below already reads the
        // values just written.
        initVpnSdk();
    }
}
