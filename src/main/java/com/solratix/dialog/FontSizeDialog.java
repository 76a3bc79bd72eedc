/*
 * Shows a seek bar that lets the reader pick a font size. Each move of the bar saves the new size
 * through the preference helper and posts a FontSizeChangedEvent on the event bus. The dialog
 * opens at the size already stored in the preferences.
 */
package com.solratix.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.solratix.JazeeraApplication;
import com.solratix.R;
import com.solratix.ViewIds;
import com.solratix.util.EventBus;

import java.util.HashMap;

public final class FontSizeDialog extends DialogFragment implements SeekBar.OnSeekBarChangeListener {
    private HashMap viewCache;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_font_size, null);
        SeekBar fontSizeSeekbar = (SeekBar)view.findViewById(ViewIds.fontSizeSeekbar);
        // With a maximum progress of 7 and the +1 offset, font sizes range from 1 to 8: progress 0
        // is size 1 and progress 7 is size 8.
        fontSizeSeekbar.setMax(7);
        // Font sizes start at 1, the seek bar progress starts at 0
        fontSizeSeekbar.setProgress(JazeeraApplication.accessor.getPreferenceHelper().getFontSize() - 1);
        // The listener is attached after the initial setProgress, so restoring the stored size
        // does not save or post anything.
        fontSizeSeekbar.setOnSeekBarChangeListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        // Not cancelable: back presses and outside taps are ignored, so the Close button is the
        // way out. Its null listener just lets the dialog dismiss.
        builder.setCancelable(false);
        builder.setNeutralButton(R.string.dialog_close_button, null);
        AlertDialog alertDialog = builder.setView(view).create();
        return alertDialog;
    }

    /**
     * Runs for every progress change whether or not fromUser is set, so each intermediate size is
     * saved and posted while the thumb is dragged.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int newFontSize = progress + 1;
        JazeeraApplication.accessor.getPreferenceHelper().setFontSize(newFontSize);
        EventBus.INSTANCE.post(new FontSizeChangedEvent(newFontSize));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void clearCache() {
        if(viewCache != null) viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }
}
