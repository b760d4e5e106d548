/*
 * Applies the blur style picked in a radio group to the editor's text field. Each button id maps
 * to one BlurMaskFilter.Blur mode, which is passed with the same editText to the activity's static
 * applyBlur. The None button clears the paint's mask filter directly instead. Each branch catches
 * and logs its own exception, so a failed change leaves the earlier look in place.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.graphics.BlurMaskFilter;
import android.view.View;
import android.widget.RadioGroup;

import com.welbevex.weddingvideomakerwithmusic.R;

class BlurStyleListener implements RadioGroup.OnCheckedChangeListener {
    final ImageEditorActivity activity;

    BlurStyleListener(ImageEditorActivity imageEditorActivity) {
        this.activity = imageEditorActivity;
    }

    /**
     * An id outside the five known buttons, such as -1 when the group is cleared, matches no
     * branch and changes nothing.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // None removes the mask filter. A software layer is the path that draws mask filters.
        if (checkedId == R.id.rbNone) {
            try {
                this.activity.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                this.activity.editText.getPaint().setMaskFilter(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // These are separate ifs rather than else-ifs, but a group reports one checked id per
        // call, so at most one branch runs.
        if (checkedId == R.id.rbInner) {
            try {
                ImageEditorActivity.applyBlur(this.activity, this.activity.editText, BlurMaskFilter.Blur.INNER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (checkedId == R.id.rbNormal) {
            try {
                ImageEditorActivity.applyBlur(this.activity, this.activity.editText, BlurMaskFilter.Blur.NORMAL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (checkedId == R.id.rbOuter) {
            try {
                ImageEditorActivity.applyBlur(this.activity, this.activity.editText, BlurMaskFilter.Blur.OUTER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (checkedId == R.id.rbSolid) {
            try {
                ImageEditorActivity.applyBlur(this.activity, this.activity.editText, BlurMaskFilter.Blur.SOLID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
