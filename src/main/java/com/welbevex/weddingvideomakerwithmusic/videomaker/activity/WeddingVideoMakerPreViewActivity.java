/*
 * Starts playing the video at the intent's path as soon as the activity is created and posts the
 * first progress tick to the progress bar. The play/pause listener, the prepared listener and the
 * tick task are each given this activity, whose package-visible fields hold the player, the bar
 * and the position label. Each share button gets its own listener, and isAppInstalled reports
 * whether a package exists before content is sent to it.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.welbevex.weddingvideomakerwithmusic.R;

/**
 * Plays the video whose path the intent's "videoPath" extra gives, with its progress, and shares
 * it.
 */
public class WeddingVideoMakerPreViewActivity extends Activity {
    String videoPath;
    VideoView player;
    ProgressBar progressBar;
    TextView positionText;
    /**
     * A single instance lives for the whole activity, so removeCallbacks can drop a pending post
     * of this same object before it is posted again.
     */
    Runnable progressRunnable = new ProgressUpdateTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        this.videoPath = getIntent().getStringExtra("videoPath");
        this.player = findViewById(R.id.player);
        this.progressBar = findViewById(R.id.progressBar);
        this.positionText = findViewById(R.id.positionText);
        findViewById(R.id.btnPlayPause).setOnClickListener(new PlayPauseClickListener(this));
        findViewById(R.id.btnShare).setOnClickListener(new GenericShareListener(this));
        findViewById(R.id.btnFacebook).setOnClickListener(new FacebookShareListener(this));
        findViewById(R.id.btnTwitter).setOnClickListener(new TwitterShareListener(this));
        findViewById(R.id.btnWhatsApp).setOnClickListener(new WhatsAppShareListener(this));
        this.player.setVideoPath(this.videoPath);
        this.player.setOnPreparedListener(new VideoPreparedListener(this));
        // VideoView prepares the video asynchronously, so calling start now only records that
        // playback should begin once preparation ends.
        this.player.start();
        this.progressBar.post(this.progressRunnable);
    }

    /**
     * Only NameNotFoundException counts as not installed.
     */
    static boolean isAppInstalled(WeddingVideoMakerPreViewActivity activity, String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Minutes and two-digit seconds; padMinutes gives minutes below ten a leading zero.
    static String formatTime(int millis, boolean padMinutes) {
        // Integer division truncates: 65999 ms gives 65 s, which is 1 min 5 s, shown as 01:05 or
        // 1:05. Minutes never roll over into hours, so 3600000 ms gives 60:00.
        int seconds = millis / 1000;
        int minutes = seconds / 60;
        return (padMinutes && minutes < 10 ? "0" : "") + minutes + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
    }
}
