/*
 * Maps seek bar progress to the editor's text size with an offset of 30. The size is stored in the
 * shared textSize field and applied to editText, so progress 0 gives 30 and progress 20 gives 50,
 * in setTextSize's default sp units.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.widget.SeekBar;

class TextSizeChangeListener implements SeekBar.OnSeekBarChangeListener {
    final ImageEditorActivity activity;

    TextSizeChangeListener(ImageEditorActivity imageEditorActivity) {
        this.activity = imageEditorActivity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.textSize = progress + 30;
        this.activity.editText.setTextSize(this.activity.textSize);
    }
}
