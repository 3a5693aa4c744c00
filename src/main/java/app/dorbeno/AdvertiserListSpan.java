/*
 * Builds the advertiser list in the consent dialog: a clickable span fills a TextView with one
 * HTML link per AdProvider, each pointing at that provider's privacy policy URL. It then sets the
 * close button to call ConsentDialog.showPanel through PartnerListClickListener. It reads and
 * writes ConsentDialog fields directly, so rootView, contentView and advertisers must be set
 * before the span is clicked.
 */
package app.dorbeno;

import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivovik.learngermanfree.R;

import com.huawei.hms.ads.consent.bean.AdProvider;

import java.util.List;

public class AdvertiserListSpan extends ClickableSpan {
    public final ConsentDialog dialog;

    public AdvertiserListSpan(ConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        dialog.advertiserText = (TextView) dialog.rootView.findViewById(R.id.ad_provider_list);
        dialog.advertiserText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Clearing the text first stops repeated clicks from appending a second copy of the list.
        dialog.advertiserText.setText("");

        List<AdProvider> advertisers = dialog.advertisers;
        if (advertisers != null) {
            for (AdProvider advertiser : advertisers) {
                String privacyUrl = "<font color='#0000FF'><a href="
                        + advertiser.getPrivacyPolicyUrl()
                        + ">" + advertiser.getName() + "</a>";
                Spanned sp = Html.fromHtml(privacyUrl);
                dialog.advertiserText.append(sp);
                dialog.advertiserText.append("  ");
            }
        } else {
            // Only a null list gets this message; an empty but non-null list leaves the view
            // blank.
            dialog.advertiserText.append(" 3rd party\u2019s full list of advertisers is empty");
        }
        // LinkMovementMethod makes the anchors clickable. Because it is a subclass of
        // ScrollingMovementMethod, the view also stays scrollable.
        dialog.advertiserText.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.bindView(dialog.rootView);

        dialog.closeButton = (Button) dialog.contentView.findViewById(R.id.close_ad_provider_fullscreen);
        dialog.closeButton.setOnClickListener(new PartnerListClickListener(dialog));
    }
}
