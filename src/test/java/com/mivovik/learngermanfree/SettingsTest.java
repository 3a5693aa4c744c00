/*
 * Robolectric tests of SettingsActivity. They cover the language spinner, the text-size bar and
 * the theme switch, each checked through the preferences it writes, and the in-app purchase paths.
 * The purchase paths are driven through IapClient's owned purchases, recorded activity results and
 * Verify.handleException. Each test starts from started() and opens the settings screen through
 * Screens.start.
 */
package com.mivovik.learngermanfree;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatDelegate;

import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.support.api.client.Status;
import com.mahfa.dnswitch.DayNightSwitch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import util.Verify;

import static com.mivovik.learngermanfree.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends Screens {
    /**
     * Clears any owned purchase set by a test, so the next test opens the settings screen with
     * nothing owned.
     */
    @After
    public void nothingOwned() {
        IapClient.setOwnedPurchases(Collections.emptyList(), Collections.emptyList());
    }

    @Test
    public void languageTextSizeAndTheme() {
        started();
        SettingsActivity settings = start(SettingsActivity.class);
        Spinner languages = settings.findViewById(R.id.languageSpinner);
        // Chooses German by finding its code in MainActivity.LANG. The selection listener runs on
        // idle and rewrites the language and both search keys.
        languages.setSelection(java.util.Arrays.asList(MainActivity.LANG).indexOf("de"));
        idle();
        assertEquals("de", prefs().getString("NATIVE_LANGUAGE", null));
        assertEquals(19, prefs().getInt("LANGUAGE_CODE_INDEX", 0));
        assertEquals("lanDe", prefs().getString("SEARCH_DORBENO", null));
        assertEquals("vocLanDe", prefs().getString("SEARCH_VOCABULARY", null));
        // For Bengali the phrase search key follows the language, but the vocabulary search key
        // falls back to the English one.
        languages.setSelection(java.util.Arrays.asList(MainActivity.LANG).indexOf("bn"));
        idle();
        assertEquals("lanBn", prefs().getString("SEARCH_DORBENO", null));
        assertEquals("vocLanEn", prefs().getString("SEARCH_VOCABULARY", null));

        ((SeekBar) settings.findViewById(R.id.textSizeBar)).setProgress(14);
        // The stored size is not the raw bar value: a progress of 14 is saved as 24.
        assertEquals(24, prefs().getInt("TEXT_SIZE", 0));

        DayNightSwitch theme = settings.findViewById(R.id.dayNightSwitch);
        // The first click turns the theme dark and sets the app-wide night mode. Screens closes
        // the screens after the test, so the change does not recreate them later.
        click(theme);
        assertEquals("dark", prefs().getString("APP_THEME", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // One second of looper time lets the switch settle before its fields g and a are checked.
        later(1000);
        assertEquals(1f, theme.g, 0f);
        assertFalse(theme.a);
        click(theme);
        assertEquals("light", prefs().getString("APP_THEME", null));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void unpaidPurchaseEndsCancelledAndStaysFree() {
        started();
        SettingsActivity settings = start(SettingsActivity.class);
        ListView products = settings.findViewById(R.id.productList);
        assertEquals(View.VISIBLE, products.getVisibility());
        assertEquals(1, products.getAdapter().getCount());
        // There is one product in the list. Clicking it starts the purchase for a result under
        // REQ_CODE_BUY.
        shadowOf(products).performItemClick(0);
        idle();
        ShadowActivity.IntentForResult purchase = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(SettingsActivity.REQ_CODE_BUY, purchase.requestCode);
        // A cancelled result shows the cancel toast and does not turn on PRO_VERSION.
        shadowOf(settings).receiveResult(purchase.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("Order has been canceled!", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("PRO_VERSION", false));
        Intent owned = new Intent().putExtra("returnCode", OrderStatusCode.ORDER_PRODUCT_OWNED);
        // Even a successful result whose return code says the product is already owned leaves the
        // free version and the single product in place.
        shadowOf(settings).receiveResult(purchase.intent, Activity.RESULT_OK, owned);
        idle();
        assertFalse(prefs().getBoolean("PRO_VERSION", false));
        assertEquals(1, products.getAdapter().getCount());
    }

    @Test
    public void purchaseWithABadSignatureIsNotDelivered() {
        started();
        // An owned purchase is supplied with a signature that does not verify, so on start the
        // screen still shows the product list and hides the purchased layout.
        IapClient.setOwnedPurchases(Collections.singletonList("{\"productId\":\"buypro\",\"purchaseState\":0}"),
                Collections.singletonList("c2lnbmF0dXJl"));
        SettingsActivity settings = start(SettingsActivity.class);
        assertFalse(prefs().getBoolean("PRO_VERSION", false));
        assertEquals(View.GONE, settings.findViewById(R.id.purchasedLayout).getVisibility());
        assertEquals(View.VISIBLE, settings.productList.getVisibility());
    }

    @Test
    public void iapErrorsAreHandledOrHandedBack() {
        started();
        SettingsActivity settings = start(SettingsActivity.class);
        // Status 60051 is handed back to the caller unchanged.
        assertEquals(60051, Verify.handleException(settings, new IapApiException(new Status(60051, "owned"))));
        // 60000 is handled here and returns 0, showing the cancel toast once the looper runs.
        assertEquals(0, Verify.handleException(settings, new IapApiException(new Status(60000, "cancel"))));
        idle();
        assertEquals("Order has been canceled!", ShadowToast.getTextOfLatestToast());
        // 60050 also returns 0, but it starts the status's resolution activity for a result.
        assertEquals(0, Verify.handleException(settings, new IapApiException(new Status(60050, "login"))));
        Intent login = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Status.ACTION_RESOLUTION, login.getAction());
    }
}
