/*
 * Turns the listening test into a mixed one by overriding its hooks. isListening flips a coin for
 * each question, so showQuestion shows either the sound button or the text prompt. recordAnswer
 * then scores in the matching language through the stored listening flag. The best score goes into
 * counter index 3, and playback, the result dismissal and the frame dialog use this test's own
 * handlers.
 */
package com.mivovik.learngermanfree;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.upstream.AssetDataSource;

import java.util.Random;

import app.handlers.DismissMixedDialogClick;
import app.handlers.DismissMixedDialogTask;
import app.handlers.MixedConfirmClick;
import app.handlers.MixedProviderSupplier;
import app.handlers.NextMixedImageClick;
import app.handlers.PreviousMixedImageClick;
import app.handlers.adapters.SoundListAdapter;

/**
 * Mixed test: each question is, at random, a German word to translate or a sound to recognise.
 * Both prompts (frameViewOne, the text, and frameViewTwo, the sound) wear the chosen frame. The
 * best score is the fourth counter of the category.
 */
public class VocabularyTestMixed extends VocabularyTestListen {
    public View frameViewOne;
    public View frameViewTwo;

    @Override
    public int counterIndex() {
        return 3;
    }

    @Override
    public String[] titles() {
        return getResources().getStringArray(R.array.button_mixed_choice);
    }

    @Override
    public boolean isListening(int i) {
        // A new random value on each call; showQuestion keeps the first result in the listening
        // field, and the other methods read that field.
        return new Random().nextBoolean();
    }

    @Override
    public void applyFrame(int resource) {
        // Assigned here because applyFrame first runs in onCreate, after promptText and
        // soundButton have been found, so both views are set before their backgrounds are changed.
        frameViewOne = promptText;
        frameViewTwo = soundButton;
        frameViewOne.setBackgroundResource(resource);
        frameViewTwo.setBackgroundResource(resource);
    }

    @Override
    public void play(String soundName) {
        // Unlike the parent, this passes SoundListAdapter.play a MixedProviderSupplier built over
        // an AssetDataSource of this activity.
        player = SoundListAdapter.play(player, this, soundName, new MixedProviderSupplier(this, new AssetDataSource(this)));
    }

    @Override
    public Runnable dismissTask(Dialog dialog) {
        return new DismissMixedDialogTask(this, dialog);
    }

    @Override
    public void bindFrameDialog(Dialog dialog, ImageView image) {
        dialog.findViewById(R.id.ChooseApplyButton).setOnClickListener(new MixedConfirmClick(this, dialog));
        dialog.findViewById(R.id.ChooseBackButton).setOnClickListener(new PreviousMixedImageClick(this, image));
        dialog.findViewById(R.id.ChooseForwardButton).setOnClickListener(new NextMixedImageClick(this, image));
        dialog.findViewById(R.id.ChooseCancelButton).setOnClickListener(new DismissMixedDialogClick(this, dialog));
    }
}
