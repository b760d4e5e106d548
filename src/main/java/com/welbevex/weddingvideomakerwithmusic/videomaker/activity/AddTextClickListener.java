/*
 * Opens a fresh text dialog on each click of the add-text button. The dialog is built from
 * dialog_text, and its edit field and five panels are stored in the activity's fields. Listeners
 * are then attached to the size bar, the blur radio group, the two panel toggles, the done button
 * and the back key, and the dialog is shown. Each listener is built with the activity rather than
 * the dialog, so the activity's fields are the state they share with this method.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.welbevex.weddingvideomakerwithmusic.R;

/**
 * Builds and shows a new text dialog, joining each of its views to its listener.
 */
class AddTextClickListener implements View.OnClickListener {
    final ImageEditorActivity activity;

    AddTextClickListener(ImageEditorActivity imageEditorActivity) {
        this.activity = imageEditorActivity;
    }

    public void onClick(View v) {
        Dialog dialog = new Dialog(this.activity);
        dialog.setContentView(R.layout.dialog_text);
        // These fields are overwritten on every click, so they always point at the most recently
        // opened dialog and its views.
        this.activity.dialog = dialog;
        this.activity.editText = dialog.findViewById(R.id.editText);
        this.activity.topPanel = dialog.findViewById(R.id.topPanel);
        this.activity.bottomPanel = dialog.findViewById(R.id.bottomPanel);
        this.activity.toolPanel = dialog.findViewById(R.id.toolPanel);
        this.activity.colorPanel = dialog.findViewById(R.id.colorPanel);
        this.activity.stylePanel = dialog.findViewById(R.id.stylePanel);
        ((SeekBar) dialog.findViewById(R.id.sbTextSize)).setOnSeekBarChangeListener(new TextSizeChangeListener(this.activity));
        ((RadioGroup) dialog.findViewById(R.id.rgBlur)).setOnCheckedChangeListener(new BlurStyleListener(this.activity));
        dialog.findViewById(R.id.btnTextSize).setOnClickListener(new ToggleTopPanelListener(this.activity));
        dialog.findViewById(R.id.btnBlur).setOnClickListener(new ToggleBottomPanelListener(this.activity));
        dialog.findViewById(R.id.btnDone).setOnClickListener(new TextDoneClickListener(this.activity));
        dialog.setOnKeyListener(new BackKeyListener(this.activity));
        dialog.show();
    }
}
