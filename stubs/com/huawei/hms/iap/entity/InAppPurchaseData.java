// Stand-in for HMS IAP (a billing service, not rebuilt here; see README): it answers unpaid.
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
    private final JSONObject json;

    public InAppPurchaseData(String data) throws JSONException {
        this.json = new JSONObject(data);
    }

    public String getProductId() {
        return json.optString("productId");
    }

    /** 0 is purchased; a missing state counts as not purchased (-1). */
    public int getPurchaseState() {
        return json.optInt("purchaseState", -1);
    }
}
