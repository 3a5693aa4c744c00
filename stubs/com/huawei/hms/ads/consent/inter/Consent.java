// Stand-in for HMS Ads consent (an ad service, not rebuilt here; see README).
// No consent service can be reached, so every update request answers onFail and the app's own
// rules decide.
package com.huawei.hms.ads.consent.inter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.consent.constant.ConsentStatus;

public class Consent {
    private static Consent instance;
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    public static synchronized Consent getInstance(Context context) {
        if (instance == null) {
            instance = new Consent();
        }
        return instance;
    }

    public void requestConsentUpdate(ConsentUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFail("Consent service unreachable"));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }
}
