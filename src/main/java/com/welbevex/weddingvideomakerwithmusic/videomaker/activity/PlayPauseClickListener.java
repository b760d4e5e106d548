package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.view.View;

import com.welbevex.weddingvideomakerwithmusic.videomaker.textandsticker.activity.TextStickerSettings;

/**
 * Pauses the playing video, which also stops the tick, or plays it again and restarts the tick.
 */
class PlayPauseClickListener implements View.OnClickListener {
    final WeddingVideoMakerPreViewActivity activity;

    PlayPauseClickListener(WeddingVideoMakerPreViewActivity weddingVideoMakerPreViewActivity) {
        this.activity = weddingVideoMakerPreViewActivity;
    }

    public void onClick(View v) {
        if (this.activity.player.isPlaying()) {
            this.activity.player.pause();
            // 1 marks a pause by the user, so the tick stops instead of treating the stop as the
            // end of the video.
            TextStickerSettings.playState = 1;
        } else {
            // Reset before starting, so the tick posted below sees playback as running.
            TextStickerSettings.playState = 0;
            this.activity.player.start();
            // A tick still pending from before the pause is dropped, so only one tick runs.
            this.activity.progressBar.removeCallbacks(this.activity.progressRunnable);
            this.activity.progressBar.post(this.activity.progressRunnable);
        }
    }
}
