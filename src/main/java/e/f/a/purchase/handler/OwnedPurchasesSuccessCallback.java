/*
 * Reads the owned-purchases result and records the PRO upgrade when a verified purchase of it is
 * found, then hands control back to the activity for the next step. Records are checked one by
 * one, each against its signature at the same position and a fixed key string. Malformed or
 * unverified records are logged and skipped, so they do not stop the scan. The branch taken
 * afterwards depends on the activity's isProVersion check, not on a value kept in this loop.
 */
package e.f.a.purchase.handler;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.mivovik.learngermanfree.SettingsActivity.OwnedPurchasesHandler;

import e.f.a.purchase.contract.OwnedPurchasesListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import util.Verify;

import java.util.List;

import org.json.JSONException;

public final class OwnedPurchasesSuccessCallback  implements OnSuccessListener {

    public final OwnedPurchasesListener target;
    public OwnedPurchasesSuccessCallback(final OwnedPurchasesListener target)
    {
        this.target = target;
    }//end constructor

    /**
     * obtainOwnedPurchases() 성공 리스너.
     *
     * @param o OwnedPurchasesResult
     *
     * 서명이 검증된 구매 중 "buypro" 상품이 구매 상태이면 PRO 버전을 저장합니다.
     * PRO 버전이면 deliverProduct()를, 그렇지 않으면 queryProducts()를 호출합니다.
     */
    @Override
    public void onSuccess(@Nullable final Object o)
    {
        String purchaseDataMessage;
        String signatureMessage;
        InAppPurchaseData purchaseData;
        String msg;

        // A null result is allowed and handled just below. A result of any other type throws
        // ClassCastException.
        final OwnedPurchasesResult paramR = (OwnedPurchasesResult) o;
        Log.i("IapRequestHelper", "obtainOwnedPurchases success");
        OwnedPurchasesHandler listener = (OwnedPurchasesHandler) target;
        Log.i(listener.activity.logTag, "obtainOwnedPurchases, success");
        Log.e(listener.activity.logTag, "checkHiddenLevelPurchaseState");

        // check PRO version state
        if((paramR==null) || (paramR.getInAppPurchaseDataList() == null)) {
            Log.i(listener.activity.logTag, "result is null");

            listener.activity.queryProducts();//Next do query products
            return;
        }

        List<String> purchaseDataList = paramR.getInAppPurchaseDataList();

        // Signatures are matched to data records by position. This list must be at least as long
        // as the data list, because a shorter or null list throws inside the loop.
        List<String> signatures = paramR.getInAppSignature();

        for (int i = 0; i < purchaseDataList.size(); i++) {
            purchaseDataMessage = purchaseDataList.get(i);
            signatureMessage = signatures.get(i);
            try{
                // A record that fails verification is logged and skipped without stopping the
                // loop. One valid "buypro" record anywhere in the list is therefore enough.
                if(Verify.verifySignature(purchaseDataMessage, signatureMessage, "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAoSucg1Y2U3rjtBcs5icfF9GxBiA6ALehqqtahp0bA6f5KOnmWSg9QNpsQiKxFgylwd64cidxiIQBGvuYUt1UKVizslpHQkbo/EWzD4IipoArfVFEBXiuyD8lB7zgXXU/apW+miUrL/P/1U/Pis+y9SUe2VTVi3/k2kHZwjUI7RWIDcao/6/FAhQlGvuWnDczruaBMdHVMebVSPOpC7d4OfItPOyo+hvmhxSrlBZ5lsW9fHSklAfUiTL5LPbHdFWBIlEwppzeU78ui/uSNRpKKbTL3o3peNFPRF1NsOew6i/DIhXK2uAMsN3dzZygEFmiWGXY9UJ8HF0e3mnOieqj023cgZcMc9tDtrsqM4M8y34aCfUEmSkPwGSiTfc6oKr5MchnP8y80gAEPBrX41f52jFqTDf21qLryu+6Qit0EUiGAZscxPPqgZ9z5Vcq7gL6Hh/RFdKOzNqKQo42Dz6RZhT7TLlTuXLZkheMqRMO9XAUodlvQ0M5OOaKRigUE+whAgMBAAE="))// do verify
                {
                    // Parsing the record can throw JSONException, which is caught below for this
                    // record alone.
                    purchaseData = new InAppPurchaseData(purchaseDataMessage);
                    if (purchaseData.getPurchaseState() == 0) {
                        if ("buypro".equals(purchaseData.getProductId())) {
                            Context context = listener.activity.context;
                            // Only true is ever written here, so a flag saved earlier stays set
                            // even when no matching record is found now. apply() changes the
                            // in-memory value at once and writes it to disk in the background.
                            SharedPreferences.Editor editor = context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("PRO_VERSION", true);
                            editor.apply();
                        }//end if productID is "buypro"
                    }//end if purchase state is 0 (PURCHASED)
                }//end if correctly verified
                else {
                    msg = "delivery:, verify signature error";
                    Log.e(listener.activity.logTag, msg);
                }
            }//end try
            catch (JSONException e) {
                // Logging and moving on keeps one malformed record from hiding the records after
                // it.
                Log.e(listener.activity.logTag, "delivery:" + e.getMessage());
            }//end try-catch
        }//end for each

        // Present the results appropriately
        if (listener.activity.preferences.isProVersion(listener.activity.context)) listener.activity.deliverProduct();
        else listener.activity.queryProducts();//Next do query products
    }//end onSuccess
    }//end class
