/*
 * Keeps the preview's seek bar and time label in step with the media player. Each run copies the
 * player's current position into both views, then posts the activity's progressRunnable again
 * after one second so the loop goes on. When playback has stopped and the shared playState is not
 * 1, it rewinds to 0 and restarts, so the video loops. With playState 1 nothing is reposted, and
 * the loop ends until something posts the runnable again.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import com.welbevex.weddingvideomakerwithmusic.videomaker.textandsticker.activity.TextStickerSettings;

class ProgressUpdateTask implements Runnable {
    final WeddingVideoMakerPreViewActivity activity;

    ProgressUpdateTask(WeddingVideoMakerPreViewActivity weddingVideoMakerPreViewActivity) {
        this.activity = weddingVideoMakerPreViewActivity;
    }

    public void run() {
        try {
            if (this.activity.progressBar != null) {
                this.activity.progressBar.setProgress(this.activity.player.getCurrentPosition());
                // The same position feeds the seek bar and formatTime, so the bar's maximum must
                // use the player's position units for the two to agree.
                this.activity.positionText.setText(WeddingVideoMakerPreViewActivity.formatTime(this.activity.player.getCurrentPosition(), true));
            }
            if (this.activity.player.isPlaying()) {
                this.activity.progressBar.postDelayed(this.activity.progressRunnable, 1000);
            } else if (TextStickerSettings.playState != 1) {
                // Playback ended: restart from the beginning and keep updating
                this.activity.player.seekTo(0);
                this.activity.player.start();
                this.activity.progressBar.postDelayed(this.activity.progressRunnable, 1000);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
