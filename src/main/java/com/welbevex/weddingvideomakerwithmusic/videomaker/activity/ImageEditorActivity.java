/*
 * Hosts the add-text button and the sticker area. It keeps the open text dialog, its edit field
 * and its panels in package-visible fields that AddTextClickListener fills. Text becomes a sticker
 * in three steps: a view is drawn into an ARGB bitmap at the size it asks for, the bitmap is cut
 * to its non-transparent box, and the result is added to the sticker area as a new ImageView.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.welbevex.weddingvideomakerwithmusic.R;

/**
 * The launcher: text typed in the text dialog is added to the sticker area as a picture.
 */
public class ImageEditorActivity extends Activity {
    /**
     * Static, so one slot is shared by all instances of the activity and outlives any one of them.
     */
    static Bitmap drawnText;
    Context context;
    Dialog dialog;
    CustomEditText editText;
    int textSize = 30;
    View topPanel;
    View bottomPanel;
    View toolPanel;
    View colorPanel;
    View stylePanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.activity_image_editor);
        findViewById(R.id.btnAddText).setOnClickListener(new AddTextClickListener(this));
    }

    // Draws the view, measured at its own size, into a new bitmap.
    static Bitmap captureView(View view) {
        // UNSPECIFIED lets the view take whatever size its content wants, with no parent bound.
        // Layout then gives the view exactly those bounds, so draw fills the bitmap.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // ARGB_8888 keeps the alpha channel that decorateText trims on. A measured width or height
        // of 0 makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Cuts the bitmap to the box of its non-transparent pixels.
    Bitmap decorateText(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The bounds start inverted, so the first visible pixel sets all four; if right is still
        // -1 afterwards, no visible pixel was found.
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // >>> 24 yields the alpha byte as an unsigned value, so any alpha above zero
                // counts, even a faint blur edge.
                if (pixels[y * width + x] >>> 24 != 0) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return bitmap;
        }
        // The bounds are inclusive: visible pixels from x=3 to x=7 give a width of 7 - 3 + 1 = 5.
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }

    static void addTextSticker(ImageEditorActivity activity, Bitmap bitmap) {
        ImageView sticker = new ImageView(activity);
        sticker.setImageBitmap(bitmap);
        ((ViewGroup) activity.findViewById(R.id.stickerArea)).addView(sticker);
    }

    static void applyBlur(ImageEditorActivity activity, EditText editText, BlurMaskFilter.Blur style) {
        editText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The blur radius of 10 is in pixels and is not scaled for screen density.
        editText.getPaint().setMaskFilter(new BlurMaskFilter(10, style));
    }
}
