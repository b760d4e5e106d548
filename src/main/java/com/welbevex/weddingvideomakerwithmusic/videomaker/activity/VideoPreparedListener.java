/*
 * Once the video is prepared, sets the progress bar's maximum to the player's duration in
 * milliseconds. The duration is read from the activity's player rather than from the callback
 * argument, so a call with null still works.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.media.MediaPlayer;

/**
 * Sets the progress bar's range to the prepared video's duration.
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final WeddingVideoMakerPreViewActivity activity;

    VideoPreparedListener(WeddingVideoMakerPreViewActivity weddingVideoMakerPreViewActivity) {
        this.activity = weddingVideoMakerPreViewActivity;
    }

    public void onPrepared(MediaPlayer mp) {
        this.activity.progressBar.setMax(this.activity.player.getDuration());
    }
}
