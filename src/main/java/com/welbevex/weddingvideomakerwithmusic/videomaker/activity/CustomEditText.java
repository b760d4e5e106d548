/*
 * An EditText that, when inflated from XML, replaces its typeface with the font at the shared
 * TextStickerSettings.fontPath, loaded through FontLoader.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.welbevex.weddingvideomakerwithmusic.videomaker.textandsticker.activity.TextStickerSettings;

public class CustomEditText extends EditText {
    /**
     * This code-only constructor skips applyTextStyle, so views created this way keep the
     * platform's default typeface.
     */
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTextStyle(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTextStyle(context, attrs);
    }

    // The style is ignored; the configured font is always used.
    private Typeface createTypeface(Context context, int style) {
        return FontLoader.load(TextStickerSettings.fontPath, context);
    }

    private void applyTextStyle(Context context, AttributeSet attrs) {
        // Reads textStyle from the raw attribute set by its Android namespace. The value is 0 when
        // the attribute is absent.
        int style = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", 0);
        setTypeface(createTypeface(context, style));
    }
}
