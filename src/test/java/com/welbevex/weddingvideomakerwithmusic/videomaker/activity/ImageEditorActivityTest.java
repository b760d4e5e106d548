/*
 * Robolectric tests of the text dialog. Each test starts a fresh ImageEditorActivity, opens the
 * dialog through the add-text button, types into the edit field and lets the main looper run what
 * was posted. It then clicks or changes dialog views and checks the activity's fields, the sticker
 * area and Robolectric's record of the latest toast.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.welbevex.weddingvideomakerwithmusic.R;
import com.welbevex.weddingvideomakerwithmusic.videomaker.textandsticker.activity.TextStickerSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The runner backs Android framework classes with Robolectric shadows, so activities, dialogs,
 * views and toasts work on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageEditorActivityTest {
    private ImageEditorActivity activity;

    @Before
    public void setUp() {
        // setup() drives create, start and resume, so the add-text button is wired before any test
        // clicks it.
        activity = Robolectric.buildActivity(ImageEditorActivity.class).setup().get();
    }

    private void openDialog(String text) {
        // Each call replaces activity.dialog and activity.editText, so a second openDialog in one
        // test works on a new dialog.
        activity.findViewById(R.id.btnAddText).performClick();
        activity.editText.setText(text);
        // Robolectric's main looper is paused, so work posted by the click or the text change runs
        // only here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        // Looks the id up in the current dialog, not in the activity's own layout.
        activity.dialog.findViewById(id).performClick();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void doneAddsAStickerOfEachTextAndClosesTheDialog() {
        ViewGroup stickers = activity.findViewById(R.id.stickerArea);
        int[] widths = new int[2];
        String[] texts = {"Hi", "Happy wedding day"};
        // Both texts go through the same activity, so the second done must add a second child
        // rather than replace the first.
        for (int i = 0; i < 2; i++) {
            openDialog(texts[i]);
            click(R.id.btnDone);
            assertFalse(activity.dialog.isShowing());
            assertEquals(i + 1, stickers.getChildCount());
            Bitmap sticker = ((BitmapDrawable) ((ImageView) stickers.getChildAt(i)).getDrawable()).getBitmap();
            // assertSame rather than assertEquals: the sticker's drawable must hold the very
            // bitmap stored in drawnText.
            assertSame(ImageEditorActivity.drawnText, sticker);
            // The capture is cut to the drawn text: smaller than the edit field, wider for a longer text.
            assertTrue(sticker.getWidth() < activity.editText.getWidth());
            assertTrue(sticker.getHeight() < activity.editText.getHeight());
            widths[i] = sticker.getWidth();
        }
        // The longer text must yield a wider trimmed sticker than "Hi".
        assertTrue(widths[1] > widths[0]);
    }

    @Test
    public void doneWithEmptyTextToastsAndKeepsTheDialog() {
        // With empty text, done must raise the add-text-first toast, leave the dialog open and add
        // no sticker.
        openDialog("");
        click(R.id.btnDone);
        assertEquals(activity.getString(R.string.add_text_first_to_continue), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.dialog.isShowing());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.stickerArea)).getChildCount());
    }

    @Test
    public void seekBarSetsTheTextSize() {
        openDialog("Hi");
        ((SeekBar) activity.dialog.findViewById(R.id.sbTextSize)).setProgress(20);
        assertEquals(50, activity.textSize);
        // getTextSize is in pixels, so the expected 50 is scaled by scaledDensity; at a
        // scaledDensity of 2 that is 100 px.
        assertEquals(50f * activity.getResources().getDisplayMetrics().scaledDensity, activity.editText.getTextSize(), 0.01f);
    }

    @Test
    public void blurRadiosSetAndClearTheMaskFilter() {
        openDialog("Hi");
        for (int id : new int[] {R.id.rbInner, R.id.rbNormal, R.id.rbOuter, R.id.rbSolid}) {
            // Clearing the filter first makes each check prove that this radio set a new filter,
            // not that an earlier one survived.
            activity.editText.getPaint().setMaskFilter(null);
            ((RadioButton) activity.dialog.findViewById(id)).setChecked(true);
            assertTrue(activity.editText.getPaint().getMaskFilter() instanceof BlurMaskFilter);
        }
        ((RadioButton) activity.dialog.findViewById(R.id.rbNone)).setChecked(true);
        // The none radio is expected to remove the filter entirely.
        assertNull(activity.editText.getPaint().getMaskFilter());
    }

    @Test
    public void togglesShowOnePanelAtATime() {
        openDialog("Hi");
        // The panels are expected to show one at a time: opening the bottom panel hides the top
        // one, and a second click on the same toggle hides its panel.
        click(R.id.btnTextSize);
        assertEquals(View.VISIBLE, activity.topPanel.getVisibility());
        click(R.id.btnBlur);
        assertEquals(View.VISIBLE, activity.bottomPanel.getVisibility());
        assertEquals(View.GONE, activity.topPanel.getVisibility());
        click(R.id.btnBlur);
        assertEquals(View.GONE, activity.bottomPanel.getVisibility());
    }

    @Test
    public void togglesWithEmptyTextToast() {
        // With empty text, a toggle must show the please-add-text-first toast instead of a panel.
        openDialog("");
        click(R.id.btnTextSize);
        assertEquals(activity.getString(R.string.please_add_text_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyUpClosesTheDialogAndKeyDownDoesNot() {
        openDialog("Hi");
        // Only ACTION_UP is expected to close the dialog; a down event alone leaves it showing.
        activity.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.dialog.isShowing());
        // Opening again gives a fresh dialog, so the up event goes to one that is known to be
        // showing.
        openDialog("Hi");
        activity.dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void editTextUsesTheConfiguredFont() {
        openDialog("Hi");
        // assertSame holds only because FontLoader caches by path: this load returns the very
        // object the edit field was expected to receive.
        assertSame(FontLoader.load(TextStickerSettings.fontPath, activity), activity.editText.getTypeface());
    }
}
