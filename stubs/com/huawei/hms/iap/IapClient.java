// Stand-in for HMS IAP (a billing service, not rebuilt here; see README): it answers unpaid.
// The environment is ready, nothing is owned, the catalogue holds the products that a request
// names, and a purchase ends cancelled. Only a test's own call to setOwnedPurchases changes what
// is owned; the app still checks each purchase's signature with its own key.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.List;

public class IapClient {
    private static List<String> ownedData = new ArrayList<>();
    private static List<String> ownedSignatures = new ArrayList<>();

    /** For tests only: the purchases (data and signatures) that obtainOwnedPurchases returns. */
    public static void setOwnedPurchases(List<String> data, List<String> signatures) {
        ownedData = data;
        ownedSignatures = signatures;
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        return Task.forResult(new IsEnvReadyResult());
    }

    /**
     * req is ignored; the HMS service returns only purchases of its price type.
     */
    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return Task.forResult(new OwnedPurchasesResult(new ArrayList<>(ownedData), new ArrayList<>(ownedSignatures)));
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        List<ProductInfo> products = new ArrayList<>();
        for (String id : req.getProductIds()) {
            // A fixed price and the ID as name, unlike the HMS catalogue's own values.
            products.add(new ProductInfo(id, id, "EUR 2.99", req.getPriceType()));
        }
        return Task.forResult(new ProductInfoResult(products));
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        return Task.forResult(new PurchaseIntentResult(new Status(OrderStatusCode.ORDER_STATE_SUCCESS, "purchase " + req.getProductId())));
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        if (data == null) {
            return new PurchaseResultInfo(OrderStatusCode.ORDER_STATE_CANCEL);
        }
        return new PurchaseResultInfo(data.getIntExtra("returnCode", OrderStatusCode.ORDER_STATE_CANCEL));
    }
}
