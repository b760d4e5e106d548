package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.welbevex.weddingvideomakerwithmusic.R;

class ToggleBottomPanelListener implements View.OnClickListener {
    final ImageEditorActivity activity;

    ToggleBottomPanelListener(ImageEditorActivity imageEditorActivity) {
        this.activity = imageEditorActivity;
    }

    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        // The panel stays locked while the text is empty or the style panel is showing (8 is
        // View.GONE). In that case only the toast appears.
        if (this.activity.editText.getText().toString().equalsIgnoreCase("") || this.activity.stylePanel.getVisibility() != 8) {
            try {
                Toast.makeText(this.activity.context, R.string.please_add_text_first, 0).show();
                return;
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        // The visibility is read before it changes, so this branch decides between showing and
        // hiding.
        int vis = this.activity.bottomPanel.getVisibility();
        try {
            // GONE means show the panel (0 is VISIBLE). Any other state hides it.
            if (vis == 8) {
                this.activity.bottomPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_out));
                this.activity.bottomPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_in));
                this.activity.bottomPanel.setVisibility(0);
            } else {
                this.activity.bottomPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_in));
                this.activity.bottomPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_out));
                this.activity.bottomPanel.setVisibility(8);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // The top, tool and color panels are closed so that the bottom panel is the only one of
        // them left open.
        this.activity.topPanel.setVisibility(8);
        this.activity.toolPanel.setVisibility(8);
        this.activity.colorPanel.setVisibility(8);
    }
}
