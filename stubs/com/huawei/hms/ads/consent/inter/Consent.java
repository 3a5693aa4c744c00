// Stand-in for HMS Ads consent (an ad service, not rebuilt here; see README).
// It answers as the consent service does for a user whose consent is needed: each update request
// answers onSuccess with the status last stored (UNKNOWN while none is), consent needed and no ad
// providers. The status is kept where the app's screens read it: "HuaweiAdsSdkSharedPreferences",
// key "consent".
package com.huawei.hms.ads.consent.inter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.consent.constant.ConsentStatus;

import java.util.ArrayList;

public class Consent {
    private final SharedPreferences store;

    private Consent(Context context) {
        store = context.getSharedPreferences("HuaweiAdsSdkSharedPreferences", Context.MODE_PRIVATE);
    }

    public static Consent getInstance(Context context) {
        return new Consent(context);
    }

    public void requestConsentUpdate(ConsentUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConsentStatus status = ConsentStatus.UNKNOWN;
            for (ConsentStatus stored : ConsentStatus.values()) {
                if (stored.getValue() == store.getInt("consent", ConsentStatus.UNKNOWN.getValue())) {
                    status = stored;
                }
            }
            // onFail is never called here, though the HMS service calls it when the request fails.
            listener.onSuccess(status, true, new ArrayList<>());
        });
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        store.edit().putInt("consent", consentStatus.getValue()).apply();
    }
}
