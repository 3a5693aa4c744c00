package app.dorbeno;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.hms.ads.consent.bean.AdProvider;
import com.huawei.hms.ads.consent.constant.ConsentStatus;
import com.huawei.hms.ads.consent.inter.Consent;
import com.mivovik.learngermanfree.R;

import java.util.List;

/**
 * The ad consent dialog: a panel with the personalised and non-personalised choices, and a page
 * that lists the ad partners. The choice is passed on to the consent service, which keeps it where
 * the screens read it before they request ads ("HuaweiAdsSdkSharedPreferences", key "consent").
 */
public class ConsentDialog extends Dialog {
    public final Activity activity;
    public final View rootView;
    public View contentView;
    public List<AdProvider> advertisers;
    public TextView advertiserText;
    public Button closeButton;

    public ConsentDialog(Activity activity, List<AdProvider> advertisers) {
        super(activity);
        this.activity = activity;
        this.advertisers = advertisers;
        rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_consent, null);
        setContentView(rootView);

        // The last words of the consent text open the list of partners.
        TextView text = rootView.findViewById(R.id.consent_text);
        SpannableString consentText = new SpannableString(text.getText());
        // The search for '.' starts one character before the end, so a closing full stop is
        // skipped and the link starts just after the sentence before it. For "Ads are shown. See
        // our partners." start is 14, and the link covers " See our partners.". With no earlier
        // full stop, lastIndexOf gives -1 and the whole text becomes the link.
        int start = consentText.toString().lastIndexOf('.', consentText.length() - 2) + 1;
        consentText.setSpan(new AdvertiserListSpan(this), start, consentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(consentText);
        // LinkMovementMethod is what passes taps on the text on to its clickable spans.
        text.setMovementMethod(LinkMovementMethod.getInstance());

        rootView.findViewById(R.id.personalized).setOnClickListener(new PersonalizedClickListener(this));
        rootView.findViewById(R.id.non_personalized).setOnClickListener(new NonPersonalizedClickListener(this));
        rootView.findViewById(R.id.consent_close).setOnClickListener(new CloseClickListener(this));
    }

    /** Shows the partner page of the given view in place of the consent panel. */
    public void bindView(View view) {
        // Kept in a field so showPanel can hide this page again.
        contentView = view.findViewById(R.id.ad_provider_page);
        TextView heading = view.findViewById(R.id.ad_provider_heading);
        SpannableString back = new SpannableString(heading.getText());
        // The whole heading is the tappable span.
        back.setSpan(new PrivacyLinkSpan(this), 0, back.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        heading.setText(back);
        heading.setMovementMethod(LinkMovementMethod.getInstance());
        rootView.findViewById(R.id.consent_panel).setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    /** Closes the consent panel without recording a choice. */
    public void hidePanel() {
        // dismiss closes the whole dialog, not just the panel.
        dismiss();
    }

    /** Brings the consent panel back in place of the partner page. */
    public static void showPanel(ConsentDialog dialog) {
        dialog.rootView.findViewById(R.id.consent_panel).setVisibility(View.VISIBLE);
        // contentView stays null until bindView has run once.
        if (dialog.contentView != null) {
            dialog.contentView.setVisibility(View.GONE);
        }
    }

    /**
     * Only records the status; the dialog stays open.
     */
    public static void saveConsent(ConsentDialog dialog, ConsentStatus consentStatus) {
        Consent.getInstance(dialog.activity).setConsentStatus(consentStatus);
    }
}
