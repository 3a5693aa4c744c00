/*
 * Takes the product catalogue result, finds the "buypro" entry and, when it is present, switches
 * the settings screen to a product list that offers it. A null result, a null list or no matching
 * entry all fall back to the buy screen instead. Listing the product sets a PurchaseAdapter over
 * the activity's productInfos list and installs a ProductItemClickListener, so taps on the row go
 * to that listener.
 */
package e.f.a.purchase.handler;

import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import app.handlers.ProductItemClickListener;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.mivovik.learngermanfree.R;
import com.mivovik.learngermanfree.SettingsActivity;
import com.mivovik.learngermanfree.SettingsActivity.ProductInfoHandler;
import e.f.a.purchase.adapter.PurchaseAdapter;
import e.f.a.purchase.contract.ProductInfoListener;
import com.huawei.hmf.tasks.OnSuccessListener;

/**
 * obtainProductInfo() 성공 핸들러.
 * @see com.mivovik.learngermanfree.SettingsActivity.ProductInfoHandler
 */
public final class ProductInfoSuccessCallback  implements OnSuccessListener {
    public final ProductInfoListener target;
    public ProductInfoSuccessCallback(final ProductInfoListener target)
    {
        this.target = target;
    }


    @Override
    public void onSuccess(@Nullable final Object o)
    {
        // This stays null unless the loop below finds a match, and null selects the buy-screen
        // fallback.
        ProductInfo pro = null;
        final ProductInfoResult paramR = (ProductInfoResult) o;
        Log.i("IapRequestHelper", "obtainProductInfo, success");
        ProductInfoHandler founder = (ProductInfoHandler)this.target;
        Log.i(founder.activity.logTag, "obtainProductInfo, success");
        if((paramR == null) || (paramR.getProductInfoList() == null))
        {
            SettingsActivity.showBuyScreen(founder.activity);
            return;
        }

        // Stops at the first non-null entry whose id is "buypro". Null entries are skipped, and
        // later entries with the same id are ignored.
        for (ProductInfo productInfo : paramR.getProductInfoList()) {
            if ((productInfo != null) && ("buypro".equals(productInfo.getProductId()))) {
                pro = productInfo;
                break;
            }
        }

        if (pro != null) {
            showProducts(founder.activity, pro);
        } else {
            SettingsActivity.showBuyScreen(founder.activity);
        }
    }//end onSuccess

    /**
     * Shows the products in the list
     * @param ActivForProducts SettingsActivity
     * @param mProd The product to sell ("buypro")
     *
     * @see #onSuccess 에서 사용
     */
    private void showProducts(final SettingsActivity ActivForProducts, ProductInfo mProd) {
        // Swaps the visible sections: the banner and both the buy and purchased layouts are
        // hidden, while the interstitialAd view and the product list are shown.
        Log.e(ActivForProducts.logTag, "showProducts");
        ActivForProducts.findViewById(R.id.bannerView).setVisibility(View.GONE);
        ActivForProducts.findViewById(R.id.interstitialAd).setVisibility(View.VISIBLE);
        ActivForProducts.productList.setVisibility(View.VISIBLE);
        ActivForProducts.buyLayout.setVisibility(View.GONE);
        ActivForProducts.purchasedLayout.setVisibility(View.GONE);
        // Appends to the activity's list rather than replacing it, so the row count grows by one
        // on each call.
        ActivForProducts.productInfos.add(mProd);
        // A new adapter over the same list is set on every call, and notifyDataSetChanged then
        // redraws the rows from it.
        ActivForProducts.purchaseAdapter = new PurchaseAdapter(ActivForProducts, ActivForProducts.productInfos);
        ActivForProducts.productList.setAdapter(ActivForProducts.purchaseAdapter);
        ActivForProducts.purchaseAdapter.notifyDataSetChanged();
        ActivForProducts.productList.setOnItemClickListener(new ProductItemClickListener(ActivForProducts));
    }//end showProducts
}
