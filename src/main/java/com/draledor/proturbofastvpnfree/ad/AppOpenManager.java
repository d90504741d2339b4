/*
 * Shows an app-open ad when the app process comes to the foreground. The constructor registers for
 * per-activity callbacks, which keep the last started activity in currentActivity, and for process
 * lifecycle events, whose ON_START reaches onStart. onStart shows the cached ad on currentActivity
 * only if neither static flag is set, the ad is under four hours old and no splash activity is the
 * base of a running task; if a condition fails it calls loadAd.
 */
package com.draledor.proturbofastvpnfree.ad;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.draledor.proturbofastvpnfree.Activity.SplashActivity;
import com.draledor.proturbofastvpnfree.Activity.Splash_New_Activty;
import com.draledor.proturbofastvpnfree.R;
import com.vpn.app.AppOpenAdCallback;

import java.util.Date;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    public final Application application;
    public Activity currentActivity;
    public static boolean isShowingAd;
    /** Set by the interstitial managers while their full-screen ad is up. */
    public static boolean isInterstitialShowing;
    /**
     * Wall-clock milliseconds of the last successful load; 0 until the first ad arrives.
     */
    public long loadTime = 0;

    /**
     * Constructor.
     *
     * @param application the application whose activities and process are watched.
     */
    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Method to load ad.
     */
    public void loadAd() {
        // Do not load another ad while a fresh one is available.
        if (isAdAvailable()) {
            return;
        }
        // A failed load leaves appOpenAd as it was, so the next onStart finds no fresh ad and
        // requests again.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(application, application.getString(R.string.open_ad_id), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Check whether an ad is loaded and less than four hours old.
     */
    public boolean isAdAvailable() {
        // 1000 * 3600 * 4 is 14,400,000 ms, well inside int range; an ad counts as fresh only
        // while now - loadTime is below that, so at exactly four hours a new load is triggered.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 1000 * 3600 * 4;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && !isInterstitialShowing && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(this);

            // While a splash activity runs, the ad is neither shown nor replaced and stays cached
            // for a later start.
            if(!isActivityRunning(SplashActivity.class) && !isActivityRunning(Splash_New_Activty.class)) {
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            }

        }  else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }

        Log.d("AppOpenManager", "onStart");
    }

    /**
     * Compares the class's canonical name, ignoring case, with each running task's base activity;
     * an activity that is not the root of its task is not found.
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

    public static void setInterstitial(boolean showing) {
        isInterstitialShowing = showing;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The ad is shown on whichever activity started last.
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
        currentActivity = null;
    }

}
