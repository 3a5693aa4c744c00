/*
 * Handles a failed request to start a purchase. Verify.handleException reports the problem and
 * returns a code. A code of 0 ends handling, and any other code is logged, with 60051 also making
 * the activity query purchases again.
 */
package e.f.a.purchase.handler;

import android.util.Log;

import androidx.annotation.NonNull;

import com.huawei.hms.iap.IapApiException;

import app.handlers.SettingsActivityCallback;
import e.f.a.purchase.contract.PurchaseIntentTarget;
import com.huawei.hmf.tasks.OnFailureListener;
import util.Verify;

/**
 * createPurchaseIntent() 실패 핸들러
 * @see app.handlers.SettingsActivityCallback
 */
public final class PurchaseIntentFailureHandler implements OnFailureListener {
    public final PurchaseIntentTarget target;

    public PurchaseIntentFailureHandler(final PurchaseIntentTarget target)
    {
        this.target = target;
    }

    @Override
    public void onFailure(@NonNull final Exception e)
    {
        int returnCode;
        Log.e("IapRequestHelper", "createPurchaseIntent, fail");
        SettingsActivityCallback paramThis = (SettingsActivityCallback)this.target;
        // A non-zero code must only come back for an IapApiException, because the cast below
        // assumes one and throws ClassCastException otherwise.
        returnCode = Verify.handleException(paramThis.activity, e);
        if(returnCode == 0)
        {
            return;
        }
        else
        {
            final IapApiException apiException = (IapApiException) e;
            // Every non-zero code is logged, but only 60051 leads to any further action.
            Log.i(paramThis.activity.logTag, "createPurchaseIntent, returnCode: " + returnCode);
            // the product is already owned, so refresh the owned purchases
            if (returnCode == 60051)
            {
                paramThis.activity.queryPurchases();
            }
        }
    }
}
