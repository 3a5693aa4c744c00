/*
 * Handles a failed owned-purchases query. After logging, it switches the activity to its buy
 * screen and shows the user the error text, and it writes no PRO state on this path.
 */
package e.f.a.purchase.handler;

import android.util.Log;

import androidx.annotation.NonNull;

import com.mivovik.learngermanfree.SettingsActivity;
import com.mivovik.learngermanfree.SettingsActivity.OwnedPurchasesHandler;
import e.f.a.purchase.contract.OwnedPurchasesListener;
import com.huawei.hmf.tasks.OnFailureListener;
import util.Verify;

public final class OwnedPurchasesFailureCallback
        implements OnFailureListener {
    public final OwnedPurchasesListener target;

    public OwnedPurchasesFailureCallback(final OwnedPurchasesListener target) {
        this.target = target;
    }//end constructor

    /**
     * obtainOwnedPurchases() 실패 리스너.
     * @param e exception; 로그에 기록하고 showBuyScreen() 호출 후 메시지 표시
     */
    @Override
    public void onFailure(@NonNull Exception e)
    {
        Log.e("IapRequestHelper", "obtainOwnedPurchases fail");
        // The target must be the activity's OwnedPurchasesHandler, or this cast throws
        // ClassCastException.
        OwnedPurchasesHandler listener = (OwnedPurchasesHandler) target;
        Log.e(listener.activity.logTag, "obtainOwnedPurchases, type=1, "+e.getMessage());
        // The buy screen is shown before the message. If e.getMessage() returns null, the message
        // text reads "null".
        SettingsActivity.showBuyScreen(listener.activity);
        Verify.showMessage(listener.activity, "get Purchases fail, "+e.getMessage());
    }
}
