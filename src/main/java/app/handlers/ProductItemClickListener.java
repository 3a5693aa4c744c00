/*
 * Starts an in-app purchase for a tapped product row on the settings screen. It takes the product
 * at the tapped position, builds a purchase intent request for its id, sends it through the
 * activity's IapClient, and hands the result to success and failure handlers that share one
 * callback bound to the settings activity.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.mivovik.learngermanfree.SettingsActivity;

import e.f.a.purchase.handler.PurchaseIntentFailureHandler;
import e.f.a.purchase.handler.PurchaseIntentSuccessHandler;

public class ProductItemClickListener implements AdapterView.OnItemClickListener
{
    public final SettingsActivity activity;

    public ProductItemClickListener( SettingsActivity settings )
    {
        activity = settings;
    }

    @Override
    public void onItemClick( AdapterView<?> adapterView, View view, int position, long l )
    {
        Log.e(activity.logTag, "gotoBuy");
        // The tapped position indexes productInfos directly, so the list must be in the same order
        // and size as the rows shown.
        ProductInfo productInfo = activity.productInfos.get(position);

        IapClient mClient = activity.iapClient;
        String productId = productInfo.getProductId();
        // One callback is shared by both handlers, so either outcome reports back to the same
        // settings activity.
        SettingsActivityCallback iapCallback = new SettingsActivityCallback( activity );
        Log.i("IapRequestHelper", "call createPurchaseIntent");
        PurchaseIntentReq req = new PurchaseIntentReq();
        // Price type, product id and a fixed developer payload string are sent with the request.
        req.setPriceType(1);
        req.setProductId(productId);
        req.setDeveloperPayload("testPurchase");
        // The request is asynchronous; the result arrives only through the listeners added below.
        com.huawei.hmf.tasks.Task<PurchaseIntentResult> task = mClient.createPurchaseIntent(req);
        task.addOnSuccessListener( new PurchaseIntentSuccessHandler( iapCallback ) );
        task.addOnFailureListener(new PurchaseIntentFailureHandler(iapCallback));
    }
}
