/*
 * Handles a failed product-info query by logging the error under both tags and falling back to the
 * activity's buy screen.
 */
package e.f.a.purchase.handler;

import android.util.Log;

import androidx.annotation.NonNull;

import com.mivovik.learngermanfree.SettingsActivity;
import com.mivovik.learngermanfree.SettingsActivity.ProductInfoHandler;
import e.f.a.purchase.contract.ProductInfoListener;
import com.huawei.hmf.tasks.OnFailureListener;

/**
 * obtainProductInfo() 실패 핸들러.
 * @see com.mivovik.learngermanfree.SettingsActivity.ProductInfoHandler
 */
public final class ProductInfoFailureCallback implements OnFailureListener {

    public final ProductInfoListener target;
    public ProductInfoFailureCallback(final ProductInfoListener target)
    {
        this.target = target;
    }

    /**
     * obtainProductInfo() 실패 리스너.
     * @param e exception; 로그에 기록하고 showBuyScreen() 호출.
     *
     */
    @Override
    public void onFailure(@NonNull Exception e)
    {
        Log.e("IapRequestHelper", "obtainProductInfo, fail");
        // The target must be the activity's ProductInfoHandler, or this cast throws
        // ClassCastException.
        final ProductInfoHandler paramThis = (ProductInfoHandler) target;
        Log.e(paramThis.activity.logTag, "obtainProductInfo: " + e.getMessage());
        // Unlike the owned-purchases failure path, no message is shown to the user here. Only the
        // screen changes.
        SettingsActivity.showBuyScreen(paramThis.activity);
    }

}
