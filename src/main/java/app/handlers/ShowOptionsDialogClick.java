/*
 * On click, builds and shows a dialog with links to other language apps. It inflates the dialog
 * layout, reads the saved language index from the app's preferences, puts the title at that index
 * from each of four string arrays onto the links, and wires three of the links and the close
 * button before showing the dialog.
 */
package app.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mivovik.learngermanfree.MainActivity;
import com.mivovik.learngermanfree.R;

public final class ShowOptionsDialogClick implements View.OnClickListener
{
    public final MainActivity activity;

    public ShowOptionsDialogClick( MainActivity main )
    {
        activity = main;
    }

    @Override
    public final void onClick(View v)
    {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity.context);
        LayoutInflater factory = (LayoutInflater) activity.context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        final View layout = factory.inflate( R.layout.products_two_dialog, null );
        builder.setView(layout);
        // The dialog is created before the listeners are wired so the close button's handler can
        // be given it.
        final androidx.appcompat.app.AlertDialog dialog = builder.create();

        final TextView englishLink = (TextView) layout.findViewById( R.id.englishlink );
        final TextView swedishLink = (TextView) layout.findViewById( R.id.swedishlink );
        final TextView danishLink = (TextView) layout.findViewById( R.id.danishlink );
        final TextView indonesianLink = (TextView) layout.findViewById( R.id.indonesianlink );
        final ImageButton dismiss = (ImageButton) layout.findViewById( R.id.dismiss );

        SharedPreferences pref = activity.context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
        // Defaults to 0 when no language has been saved, so the first title of each array is used.
        int code = pref.getInt("LANGUAGE_CODE_INDEX", 0);
        // The saved index must be within every title array, or this lookup throws
        // ArrayIndexOutOfBoundsException; with index 2 this link shows title_strings[2].
        englishLink.setText(activity.context.getResources().getStringArray(R.array.title_strings)[code] );

        pref = activity.context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
        code = pref.getInt("LANGUAGE_CODE_INDEX", 0);
        indonesianLink.setText(activity.context.getResources().getStringArray(R.array.indonesian_title_strings)[code] );

        pref = activity.context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
        code = pref.getInt("LANGUAGE_CODE_INDEX", 0);
        danishLink.setText(activity.context.getResources().getStringArray(R.array.danish_title_strings)[code] );

        pref = activity.context.getSharedPreferences("DORBENO_APP", Context.MODE_PRIVATE);
        code = pref.getInt("LANGUAGE_CODE_INDEX", 0);
        swedishLink.setText(activity.context.getResources().getStringArray(R.array.swedish_title_strings)[code] );

        // Each link gets its own handler; the Swedish link reuses OpenStoreClick, which opens the
        // store page.
        indonesianLink.setOnClickListener( new AppGalleryLinkTwoListener( activity ) );
        swedishLink.setOnClickListener( new OpenStoreClick( activity ) );
        danishLink.setOnClickListener( new AppGalleryLinkListener( activity ) );
        // The close button is given the dialog built above.
        dismiss.setOnClickListener(new DismissDialogSecondListener( dialog ));
        // Shown only after every text and listener is set, so the dialog never appears half
        // filled.
        dialog.show();
    }
}
