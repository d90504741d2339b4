// Stand-in for Google Mobile Ads (ad service, not served here): plain placeholder ads, see AdStandIn.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: on load it shows a placeholder line of text. */
public class AdView extends TextView {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Releases the banner: its listener hears no more. */
    public void destroy() {
        adListener = null;
    }

    /**
     * The request is ignored here, unlike the real SDK.
     */
    public void loadAd(AdRequest request) {
        AdStandIn.load(new AdStandIn.Outcome() {
            @Override
            public void loaded() {
                setText("Ad: placeholder banner");
                setGravity(Gravity.CENTER);
                setBackgroundColor(Color.rgb(255, 236, 179));
                setTextColor(Color.BLACK);
                // With no size set, this stub uses 50 dp; the real AdView requires a size and unit
                // ID before loadAd.
                int height = adSize == null ? 50 : adSize.getHeight();
                setHeight((int) (height * getResources().getDisplayMetrics().density));
                if (adListener != null) adListener.onAdLoaded();
            }

            @Override
            public void failed(LoadAdError error) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
            }
        });
    }
}
