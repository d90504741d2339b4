package com.draledor.proturbofastvpnfree;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import b.p.e_2;
import b.p.h;
import b.p.q;
import b.p.r;

import c.e.b.a.a.l;
import c.e.b.a.a.u.a_2;
import c.e.b.a.b.k.d_2;
import c.e.b.a.e.a.aq;
import c.e.b.a.e.a.bq;
import c.e.b.a.e.a.br;
import c.e.b.a.e.a.dr;
import c.e.b.a.e.a.hq;
import c.e.b.a.e.a.kk;
import c.e.b.a.e.a.ot;
import c.e.b.a.e.a.pt;
import c.e.b.a.e.a.rq;
import c.e.b.a.e.a.s50;
import c.e.b.a.e.a.yr;

import com.draledor.proturbofastvpnfree.Activity.SplashActivity;
import com.draledor.proturbofastvpnfree.Activity.Splash_New_Activty;
import com.vpn.app.AppOpenAdCallback;

import java.util.Date;

/**
 * Shows a full-screen ad each time the app process comes to the foreground, keeping at most one
 * loaded ad and reloading when none is fresh.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, h {

    public a_2.a_3 loadCallback;
    public a_2 appOpenAd = null;
    public final MyApplication application;
    public Activity currentActivity;
    public static boolean isShowingAd;
    public long loadTime = 0;

    /**
     * Constructor.
     *
     * @param myApplication is the my application.
     */
    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        // Registers with the process-wide lifecycle so onStart fires on app foregrounding, not per
        // activity.
        r.c.i.a(this);
    }

    /**
     * Method to load ad.
     */
    public void loadAd() {
        // Do not load another ad while a fresh one is available.
        if (isAdAvailable()) {
            return;
        }
        // The callback is kept in a field; only a successful load sets the ad and stamps loadTime,
        // so a failure leaves the ad null and the next onStart retries.
        loadCallback = new a_2.a_3() {

            @Override
            public void b(a_2 ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void a(l loadAdError) {
            }
        };
        ot builder = new ot();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        pt request = new pt(builder);
        Application context = this.application;
        String adUnitId = context.getString(R.string.open_ad_id);
        a_2.a_3 callback = this.loadCallback;
        c.b.a_2.d(context, "Context cannot be null.");
        c.b.a_2.d(adUnitId, "adUnitId cannot be null.");
        s50 adapterCreator = new s50();
        aq requestFactory = aq.a;
        try {
            bq adSize = bq.d();
            br clientApi = dr.a.c;
            // A null manager skips the request silently, so no callback fires and the ad stays
            // unavailable.
            yr adManager = (yr) new rq(clientApi, context, adSize, adUnitId, adapterCreator).d(context, false);
            hq orientation = new hq(1);
            if (adManager != null) {
                adManager.r1(orientation);
                adManager.X1(new kk(callback, adUnitId));
                adManager.c0(requestFactory.a(context, request));
            }
        } catch (RemoteException e) {
            d_2.q2("#007 Could not call remote method.", e);
        }
    }

    /**
     * Check whether an ad is loaded and less than four hours old.
     */
    public boolean isAdAvailable() {
        // Four hours is 1000 * 3600 * 4 = 14,400,000 ms; an older ad counts as unavailable so
        // loadAd replaces it.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < (1000) * (3600) * (4);
    }

    @q(e_2.a_2.ON_START)
    public void onStart() {
        // isShowingAd is static and is never set in this class, so showing state depends on the
        // callback passed in.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(this);

            // Skips the ad while either splash screen leads a running task, so the open ad never
            // covers the splash flow.
            if(!isActivityRunning(SplashActivity.class) && !isActivityRunning(Splash_New_Activty.class)) {
                appOpenAd.a(fullScreenContentCallback);
                // currentActivity is null after the last activity is destroyed, and onStart can
                // run before a new one starts.
                appOpenAd.b(currentActivity);
            }

        }  else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }

        Log.d("AppOpenManager", "onStart");
    }

    /**
     * Compares by canonical name ignoring case against each task's base activity only; activities
     * higher in a task are not matched.
     */
    public Boolean isActivityRunning(Class activityClass)
    {
        ActivityManager activityManager = (ActivityManager) currentActivity.getSystemService(Activity.ACTIVITY_SERVICE);

        for (ActivityManager.RunningTaskInfo task : activityManager.getRunningTasks(Integer.MAX_VALUE))
        {
            if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }

        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any destroy, even if another activity has already started and replaced it.
        currentActivity = null;
    }

}
