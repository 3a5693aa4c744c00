/*
 * Handles a successfully created purchase intent. It takes the result's Status and passes it, with
 * the settings activity and request code 4002, to Verify.startResolutionForResult.
 */
package e.f.a.purchase.handler;

import android.util.Log;

import androidx.annotation.Nullable;

import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;

import app.handlers.SettingsActivityCallback;
import e.f.a.purchase.contract.PurchaseIntentTarget;
import com.huawei.hmf.tasks.OnSuccessListener;
import util.Verify;

public final class PurchaseIntentSuccessHandler implements OnSuccessListener {

    public final PurchaseIntentTarget target;

    public PurchaseIntentSuccessHandler(final PurchaseIntentTarget target)
    {
        this.target = target;
    }

    @Override
    public void onSuccess(@Nullable final Object o)
    {

        final PurchaseIntentResult paramR = (PurchaseIntentResult)o;
        Log.i("IapRequestHelper", "createPurchaseIntent, success");
        SettingsActivityCallback paramThis = (SettingsActivityCallback)target;

        // A null result is logged and dropped, so no purchase screen opens and nothing else is
        // notified.
        if(paramR == null)
        {
            Log.e(paramThis.activity.logTag, "result is null");
            return;
        }

        // The status is passed on without a null check.
        Status status = paramR.getStatus();

        Verify.startResolutionForResult(paramThis.activity, status, 4002);
    }//end onSuccess
}
