/*
 * Feeds a list of in-app products to an AdapterView, one row per product, showing each product's
 * name and price in the product_item layout. Rows are recycled: on first inflation a holder with
 * the row's three views is stored as the view's tag and reused afterwards, so findViewById runs
 * once per row view.
 */
package e.f.a.purchase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.iap.entity.ProductInfo;
import com.mivovik.learngermanfree.R;

import java.util.List;

public class PurchaseAdapter  extends BaseAdapter {
    public Context context;
    /**
     * The list is kept by reference, so adding to it and then calling notifyDataSetChanged updates
     * the rows.
     */
    public List<ProductInfo> products;

    public PurchaseAdapter(Context context, List<ProductInfo> list) {
        this.context = context;
        this.products = list;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for a null or empty list. An out-of-range position on a non-empty list
        // still throws from List.get.
        if (products == null || products.size() <= 0) {
            return null;
        }
        return products.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so an id follows the position and not the product if
        // the list order changes.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PurchaseAdapter.ProductViewHolder productViewHolder;
        ProductInfo productInfo = products.get(i);
        if (view == null) {
            // The row is inflated with a null parent, so it is not attached to any parent here.
            view = LayoutInflater.from(context).inflate(R.layout.product_item, null);
            productViewHolder = new PurchaseAdapter.ProductViewHolder(view);
            view.setTag(productViewHolder);
        } else {
            productViewHolder = (PurchaseAdapter.ProductViewHolder) view.getTag();
        }
        productViewHolder.nameView.setText(productInfo.getProductName());
        productViewHolder.priceView.setText(productInfo.getPrice());
        // When getPriceType() returns 1, the badge image is hidden. 8 is View.GONE, so the badge
        // also gives up its space in the row.
        if (productInfo.getPriceType() == 1) {
            productViewHolder.badgeView.setVisibility(8);
        }
        return view;
    }

    public static class ProductViewHolder {
        public TextView nameView;
        public TextView priceView;
        public ImageView badgeView;

        public ProductViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.itemName);
            priceView = (TextView) view.findViewById(R.id.itemPrice);
            badgeView = (ImageView) view.findViewById(R.id.itemState);
        }
    }
}
