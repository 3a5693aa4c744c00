// Stand-in for HMS Ads (an ad service, not rebuilt here; see README): no ad is ever shown.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;

public class BannerView extends FrameLayout {
    private String adId;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public void loadAd(AdParam adParam) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
