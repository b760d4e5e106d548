/*
 * Robolectric tests of the video preview. setUp creates an empty file under external storage and
 * starts the activity with its path, keeping the VideoView's shadow so tests can set a duration,
 * fire the prepared callback and read the path back. tick() advances the paused main looper by one
 * second, running whatever the progress runnable had posted. playState is reset first because it
 * is static and would otherwise carry one test's pause into the next.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import com.welbevex.weddingvideomakerwithmusic.R;
import com.welbevex.weddingvideomakerwithmusic.videomaker.textandsticker.activity.TextStickerSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WeddingVideoMakerPreViewActivityTest {
    private WeddingVideoMakerPreViewActivity activity;
    private ShadowVideoView player;

    @Before
    public void setUp() throws Exception {
        TextStickerSettings.playState = 0;
        // The file lies under external storage, the one root the FileProvider stub accepts, so the
        // share tests get a content URI ending in external/Wedding/video.mp4.
        File video = new File(Environment.getExternalStorageDirectory(), "Wedding/video.mp4");
        video.getParentFile().mkdirs();
        video.createNewFile();
        start(video.getPath());
    }

    private void start(String videoPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("videoPath", videoPath);
        activity = Robolectric.buildActivity(WeddingVideoMakerPreViewActivity.class, intent).setup().get();
        // The shadow offers setDuration, getVideoPath and the registered prepared listener, which
        // the tests use in place of real decoding.
        player = shadowOf(activity.player);
    }

    private void tick() {
        // One second of fake time; with a paused looper, nothing posted runs until this is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void tickFollowsThePlayerAndRestartsAnEndedVideo() {
        assertEquals(activity.videoPath, player.getVideoPath());
        assertTrue(activity.player.isPlaying());
        // Preparation is faked: the duration is set on the shadow and the prepared callback is
        // fired with null, which makes the bar's maximum 90000.
        player.setDuration(90000);
        player.getOnPreparedListener().onPrepared(null);
        activity.player.seekTo(65000);
        // At 65000 ms the tick should set progress to 65000 and show the padded 01:05, while the
        // unpadded form of the same 65 s is 1:05.
        tick();
        assertEquals(65000, activity.progressBar.getProgress());
        assertEquals("01:05", activity.positionText.getText().toString());
        assertEquals("1:05", WeddingVideoMakerPreViewActivity.formatTime(65000, false));
        // The player stopping by itself (not paused by the user) is the end of the video.
        activity.player.stopPlayback();
        // The player stopped without a user pause (playState 0), so the tick is expected to start
        // the video again from position 0.
        tick();
        assertTrue(activity.player.isPlaying());
        assertEquals(0, activity.player.getCurrentPosition());
    }

    @Test
    public void pauseStopsTheTickAndPlayResumes() {
        // Pausing must set playState to 1 and, after a tick, leave nothing scheduled on the main
        // looper, meaning the tick stopped posting itself.
        activity.findViewById(R.id.btnPlayPause).performClick();
        assertFalse(activity.player.isPlaying());
        assertEquals(1, TextStickerSettings.playState);
        tick();
        assertFalse(activity.player.isPlaying());
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // A second click resumes playback and resets playState to 0.
        activity.findViewById(R.id.btnPlayPause).performClick();
        assertTrue(activity.player.isPlaying());
        assertEquals(0, TextStickerSettings.playState);
    }

    @Test
    public void shareStartsAChooserWithTheVideo() {
        activity.findViewById(R.id.btnShare).performClick();
        // The started activity is a chooser; the share intent itself sits inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The expected URI follows the stub's rule: content scheme, the provider authority, then
        // external plus the path below external storage.
        assertEquals("content://com.welbevex.weddingvideomakerwithmusic.provider/external/Wedding/video.mp4",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        // The share text is the message and the link from TextStickerSettings, joined by one
        // space.
        assertEquals(TextStickerSettings.shareMessage + " " + TextStickerSettings.shareLink, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void directShareGoesToAnInstalledAppOnly() {
        // Only one messaging app's package is installed: its button must target that package,
        // while the button for an app that is not installed must toast and start nothing.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        activity.findViewById(R.id.btnWhatsApp).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", share.getPackage());
        activity.findViewById(R.id.btnTwitter).performClick();
        assertEquals("Please Install Twitter", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void videoOutsideExternalStorageSharesNothing() {
        // The stub throws IllegalArgumentException for a path outside external storage, and the
        // test expects no activity to start.
        start("/data/video.mp4");
        activity.findViewById(R.id.btnShare).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
