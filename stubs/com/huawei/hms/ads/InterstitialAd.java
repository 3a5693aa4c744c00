// Stand-in for HMS Ads (an ad service, not rebuilt here; see README): no ad is ever shown.
package com.huawei.hms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adId;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public void loadAd(AdParam adParam) {
    }

    /** No ad service answers here, so an interstitial never finishes loading. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
