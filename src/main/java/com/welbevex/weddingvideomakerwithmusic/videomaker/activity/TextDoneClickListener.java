/*
 * Completes the text dialog. It snapshots the editText's drawing cache into a hidden ImageView and
 * turns that into a bitmap with captureView. It passes the bitmap through decorateText, stores the
 * result in the static drawnText, and adds it as a sticker through addTextSticker before
 * dismissing the dialog. Empty text stops this with a toast.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.welbevex.weddingvideomakerwithmusic.R;

class TextDoneClickListener implements View.OnClickListener {
    final ImageEditorActivity activity;

    TextDoneClickListener(ImageEditorActivity imageEditorActivity) {
        this.activity = imageEditorActivity;
    }

    public void onClick(View v) {
        // This is an exact comparison with the empty string, so text made only of spaces still
        // goes on to become a sticker.
        if (this.activity.editText.getText().toString().equals("")) {
            try {
                Toast.makeText(this.activity.context, R.string.add_text_first_to_continue, Toast.LENGTH_SHORT).show();
                return;
            } catch (Resources.NotFoundException e) {
                // If the toast's string resource is missing, the return is skipped and an empty
                // sticker is built anyway.
                e.printStackTrace();
            }
        }
        ImageView imageViewText = new ImageView(this.activity.getApplicationContext());
        this.activity.editText.buildDrawingCache();
        imageViewText.setImageBitmap(this.activity.editText.getDrawingCache());
        // The ImageView is not added to any layout here. It only holds the cached bitmap as the
        // source for captureView.
        imageViewText.setVisibility(View.GONE);
        ImageEditorActivity.drawnText = ImageEditorActivity.captureView(imageViewText);
        ImageEditorActivity.drawnText = this.activity.decorateText(ImageEditorActivity.drawnText);
        ImageEditorActivity.addTextSticker(this.activity, ImageEditorActivity.drawnText);
        Toast.makeText(this.activity.getApplicationContext(), "Click Text Done Button....." + ImageEditorActivity.drawnText, Toast.LENGTH_LONG).show();
        this.activity.dialog.dismiss();
    }
}
