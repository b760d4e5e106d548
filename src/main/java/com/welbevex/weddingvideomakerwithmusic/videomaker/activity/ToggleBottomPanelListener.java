/*
 * Shows or hides the editor's bottom panel on click, then hides the top, tool and color panels.
 * After a click, the bottom panel is therefore the only one of these four that can be visible. The
 * toggle is refused with a toast while the text is empty or the style panel is showing.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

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

    public void onClick(View v) {
        // The panel stays locked while the text is empty or the style panel is showing. In that
        // case only the toast appears.
        if (this.activity.editText.getText().toString().equalsIgnoreCase("") || this.activity.stylePanel.getVisibility() != View.GONE) {
            try {
                Toast.makeText(this.activity.context, R.string.please_add_text_first, Toast.LENGTH_SHORT).show();
                return;
            } catch (Resources.NotFoundException e) {
                // If the toast's string resource is missing, the exception is logged, the return
                // is skipped, and the toggle runs anyway.
                e.printStackTrace();
            }
        }
        try {
            // GONE means show the panel. Any other state hides it.
            if (this.activity.bottomPanel.getVisibility() == View.GONE) {
                // A view holds one animation at a time, so the second startAnimation replaces the
                // first. When showing, push_up_in is the one that plays.
                this.activity.bottomPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_out));
                this.activity.bottomPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_in));
                this.activity.bottomPanel.setVisibility(View.VISIBLE);
            } else {
                // When hiding, push_up_out started last is the one that plays.
                this.activity.bottomPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_in));
                this.activity.bottomPanel.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.push_up_out));
                this.activity.bottomPanel.setVisibility(View.GONE);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // These lines run even if loading an animation failed, so the other panels close even when
        // the bottom panel's visibility was left unchanged.
        this.activity.topPanel.setVisibility(View.GONE);
        this.activity.toolPanel.setVisibility(View.GONE);
        this.activity.colorPanel.setVisibility(View.GONE);
    }
}
