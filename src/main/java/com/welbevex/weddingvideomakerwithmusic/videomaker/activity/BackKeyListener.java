/*
 * Dismisses the image editor's shared dialog when the Back key is released, and returns true so
 * that the dialog's own Back handling is skipped. Any other key is left to the dialog.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final ImageEditorActivity activity;

    BackKeyListener(ImageEditorActivity imageEditorActivity) {
        this.activity = imageEditorActivity;
    }

    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Consumes only a completed Back press; canceled events pass through.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP || event.isCanceled()) {
            return false;
        }
        this.activity.dialog.dismiss();
        return true;
    }
}
