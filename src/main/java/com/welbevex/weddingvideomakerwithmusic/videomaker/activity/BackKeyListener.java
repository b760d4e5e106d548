package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final ImageEditorActivity activity;

    BackKeyListener(ImageEditorActivity imageEditorActivity) {
        this.activity = imageEditorActivity;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes only a completed Back press: key 4 is KEYCODE_BACK, action 1 is ACTION_UP, and
        // canceled events pass through.
        if (keyCode != 4 || event.getAction() != 1 || event.isCanceled()) {
            return false;
        }
        this.activity.dialog.dismiss();
        return true;
    }
}
