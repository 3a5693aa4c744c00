// Stand-in for HMS IAP (a billing service, not rebuilt here; see README): it answers unpaid.
package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class Status {
    public static final String ACTION_RESOLUTION = "com.huawei.hms.iap.RESOLUTION";
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * This stub always answers true; the HMS class does so only when it holds a resolution.
     */
    public boolean hasResolution() {
        return true;
    }

    /** Opens the service's own screen; here nothing answers it, which the app reads as cancelled. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(ACTION_RESOLUTION).putExtra("statusCode", statusCode), requestCode);
    }
}
