/*
 * Builds the settings screen in onCreate, where each control reads its saved value from the
 * "DORBENO_APP" preferences or DorbenoPreferences and writes changes back at once. The consent
 * state is requested at start, and the consent dialog opens on a tap with the provider list as it
 * stands then. For Pro, an IAP readiness check hands off to callbacks. setupPurchaseViews looks up
 * the purchase views and asks for the owned purchases, and deliverProduct and showBuyScreen switch
 * the purchase part between its states. A finished purchase screen returns through
 * onActivityResult, which queries the owned purchases again.
 */
package com.mivovik.learngermanfree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.ads.consent.bean.AdProvider;
import com.huawei.hms.ads.consent.inter.Consent;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.mahfa.dnswitch.DayNightSwitch;
import com.mivovik.learngermanfree.Utils.SimpleTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.dorbeno.ConsentDialog;
import app.dorbeno.DorbenoPreferences;
import app.handlers.ConsentStatusListener;
import app.handlers.SettingsCallback;
import app.handlers.ThemeToggleListener;
import e.f.a.purchase.adapter.PurchaseAdapter;
import e.f.a.purchase.contract.OwnedPurchasesListener;
import e.f.a.purchase.contract.ProductInfoListener;
import e.f.a.purchase.handler.IapEnvFailureCallback;
import e.f.a.purchase.handler.IapEnvReadyCallback;
import e.f.a.purchase.handler.OwnedPurchasesFailureCallback;
import e.f.a.purchase.handler.OwnedPurchasesSuccessCallback;
import e.f.a.purchase.handler.ProductInfoFailureCallback;
import e.f.a.purchase.handler.ProductInfoSuccessCallback;
import util.Verify;

/**
 * Settings: the native language, the text size, the day/night theme, the ad consent and the Pro
 * purchase (no ads), which is bought and checked through the IAP service.
 */
public class SettingsActivity extends AppCompatActivity {
    /** Request code of the purchase screen (PurchaseIntentSuccessHandler). */
    public static final int REQ_CODE_BUY = 4002;
    // The words have no text of their own in these languages; the mapper shows their English text.
    private static final List<String> ENGLISH_WORDS = Arrays.asList("am", "bn", "lo");

    public final String logTag = "SettingsActivity";
    public final Context context = this;
    public DorbenoPreferences preferences;
    public TextView consentLabel;
    /**
     * Starts empty and is handed to each consent dialog as it is at the moment of the tap.
     */
    public List<AdProvider> adProviders = new ArrayList<>();
    public IapClient iapClient;
    /**
     * Filled by the product query's success callback; queryProducts empties it first.
     */
    public List<ProductInfo> productInfos = new ArrayList<>();
    /**
     * This field, buyLayout and purchasedLayout stay null until setupPurchaseViews looks them up,
     * and deliverProduct and showBuyScreen depend on them.
     */
    public ListView productList;
    public PurchaseAdapter purchaseAdapter;
    public LinearLayout buyLayout;
    public LinearLayout purchasedLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.settings_title);
        preferences = new DorbenoPreferences();
        final SharedPreferences prefs = getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);

        Spinner languages = findViewById(R.id.languageSpinner);
        languages.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.native_languages)));
        // Falls back to the first entry when no language has been saved.
        languages.setSelection(prefs.getInt("LANGUAGE_CODE_INDEX", 0));
        languages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes both the native_languages array and
                // MainActivity.LANG. The two must list the languages in the same order, or the
                // name shown and the code saved differ.
                saveLanguage(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Sizes from 10 to 30; TEXT_SIZE is read when the lists resume.
        SeekBar textSize = findViewById(R.id.textSizeBar);
        // The bar counts from 0, so a saved size of 16 shows as progress 6.
        textSize.setProgress(preferences.getTextSize(this) - 10);
        textSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 20, the top of the bar, stores size 30 and also applies it to
                // SimpleTextView at once.
                prefs.edit().putInt("TEXT_SIZE", progress + 10).apply();
                SimpleTextView.setGlobalSize(progress + 10);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        DayNightSwitch dayNightSwitch = findViewById(R.id.dayNightSwitch);
        // Any saved theme other than exactly "light" starts the switch on night.
        dayNightSwitch.setIsNight(!preferences.getAppTheme(this).equals("light"));
        dayNightSwitch.setListener(new ThemeToggleListener(this));

        consentLabel = findViewById(R.id.consentLabel);
        consentLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConsentDialog(SettingsActivity.this, adProviders).show();
            }
        });
        // Asks for the current consent state; ConsentStatusListener receives the answer together
        // with this activity.
        Consent.getInstance(this).requestConsentUpdate(new ConsentStatusListener(this));

        iapClient = Iap.getIapClient(this);
        // Nothing about Pro is queried until this readiness check returns. Success and failure
        // each reach a SettingsCallback for this activity.
        Task<IsEnvReadyResult> task = iapClient.isEnvReady();
        task.addOnSuccessListener(new IapEnvReadyCallback(new SettingsCallback(this)));
        task.addOnFailureListener(new IapEnvFailureCallback(new SettingsCallback(this)));
    }

    /** Saves the native language the way MainActivity saves the foreign one. */
    public void saveLanguage(int position) {
        // A position beyond the length of LANG throws ArrayIndexOutOfBoundsException.
        String code = MainActivity.LANG[position];
        // For "am", the word search key uses "en": SEARCH_DORBENO becomes "lanAm" and
        // SEARCH_VOCABULARY "vocLanEn". A code such as "de" would give "lanDe" and "vocLanDe".
        String wordCode = ENGLISH_WORDS.contains(code) ? "en" : code;
        // All four values go through one editor with a single apply, so they are written together.
        getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE).edit()
                .putInt("LANGUAGE_CODE_INDEX", position)
                .putString("NATIVE_LANGUAGE", code)
                .putString("SEARCH_DORBENO", "lan" + capitalize(code))
                .putString("SEARCH_VOCABULARY", "voc" + "Lan" + capitalize(wordCode))
                .apply();
    }

    /**
     * Upper-cases only the first character, e.g. "am" becomes "Am". An empty code throws
     * StringIndexOutOfBoundsException at charAt(0).
     */
    private static String capitalize(String code) {
        return Character.toUpperCase(code.charAt(0)) + code.substring(1);
    }

    /** The IAP service is ready: the Pro part of the screen is filled from the owned purchases. */
    public void setupPurchaseViews() {
        productList = findViewById(R.id.productList);
        buyLayout = findViewById(R.id.buyLayout);
        purchasedLayout = findViewById(R.id.purchasedLayout);
        // The views are looked up before the query is sent, so whatever handles its answer finds
        // them already set.
        queryPurchases();
    }

    public void queryPurchases() {
        // Uses the same price type as the product query. Success and failure both go to one
        // handler built on this activity.
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setPriceType(1);
        Task<OwnedPurchasesResult> task = iapClient.obtainOwnedPurchases(req);
        OwnedPurchasesHandler handler = new OwnedPurchasesHandler(this);
        task.addOnSuccessListener(new OwnedPurchasesSuccessCallback(handler));
        task.addOnFailureListener(new OwnedPurchasesFailureCallback(handler));
    }

    public void queryProducts() {
        // ProductInfoSuccessCallback appends what it finds: a repeat query lists it anew.
        productInfos.clear();
        ProductInfoReq req = new ProductInfoReq();
        req.setPriceType(1);
        // Only the single product "buypro" is asked for.
        req.setProductIds(Collections.singletonList("buypro"));
        Task<ProductInfoResult> task = iapClient.obtainProductInfo(req);
        ProductInfoHandler handler = new ProductInfoHandler(this);
        task.addOnSuccessListener(new ProductInfoSuccessCallback(handler));
        task.addOnFailureListener(new ProductInfoFailureCallback(handler));
    }

    /** Pro is owned: the purchase part shows that instead of the offer. */
    public void deliverProduct() {
        // The banner and interstitial views are hidden along with the offer. productList,
        // buyLayout and purchasedLayout must already have been set by setupPurchaseViews, or this
        // throws NullPointerException.
        findViewById(R.id.bannerView).setVisibility(View.GONE);
        findViewById(R.id.interstitialAd).setVisibility(View.GONE);
        productList.setVisibility(View.GONE);
        buyLayout.setVisibility(View.GONE);
        purchasedLayout.setVisibility(View.VISIBLE);
    }

    /** The offer cannot be listed: the buy layout says so. */
    public static void showBuyScreen(SettingsActivity activity) {
        // Has the same precondition as deliverProduct: setupPurchaseViews must have set
        // productList, buyLayout and purchasedLayout first.
        activity.findViewById(R.id.bannerView).setVisibility(View.GONE);
        activity.productList.setVisibility(View.GONE);
        activity.buyLayout.setVisibility(View.VISIBLE);
        activity.purchasedLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of any other request are left to the superclass call above.
        if (requestCode != REQ_CODE_BUY) {
            return;
        }
        PurchaseResultInfo result = iapClient.parsePurchaseResultInfoFromIntent(data);
        // A product that is already owned is handled like a fresh success: both lead to a new
        // owned-purchases query.
        switch (result.getReturnCode()) {
            case OrderStatusCode.ORDER_STATE_SUCCESS:
            case OrderStatusCode.ORDER_PRODUCT_OWNED:
                // The owned purchases are read again; each is delivered only when its signature
                // verifies.
                queryPurchases();
                break;
            case OrderStatusCode.ORDER_STATE_CANCEL:
                Verify.showMessage(this, "Order has been canceled!");
                break;
            // Any other return code ends in the generic failure message.
            default:
                Verify.showMessage(this, "Pay failed");
                break;
        }
    }

    /**
     * Holds the activity for the owned-purchases success and failure callbacks that queryPurchases
     * builds around it.
     */
    public static class OwnedPurchasesHandler implements OwnedPurchasesListener {
        public final SettingsActivity activity;

        public OwnedPurchasesHandler(SettingsActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Holds the activity for the product-info success and failure callbacks built in
     * queryProducts.
     */
    public static class ProductInfoHandler implements ProductInfoListener {
        public final SettingsActivity activity;

        public ProductInfoHandler(SettingsActivity activity) {
            this.activity = activity;
        }
    }
}
