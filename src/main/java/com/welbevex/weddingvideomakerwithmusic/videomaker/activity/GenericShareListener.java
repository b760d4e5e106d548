/*
 * Shares the previewed video through whatever app the user picks. An ACTION_SEND intent carries
 * the app name as subject, a FileProvider content URI for videoPath as the stream, and the shared
 * message and link as text, and it is shown in a chooser.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.welbevex.weddingvideomakerwithmusic.R;
import com.welbevex.weddingvideomakerwithmusic.videomaker.textandsticker.activity.TextStickerSettings;

import java.io.File;

class GenericShareListener implements View.OnClickListener {
    final WeddingVideoMakerPreViewActivity activity;

    GenericShareListener(WeddingVideoMakerPreViewActivity weddingVideoMakerPreViewActivity) {
        this.activity = weddingVideoMakerPreViewActivity;
    }

    public void onClick(View v) {
        // There is no package check here, so failures such as a null videoPath or a file outside
        // the provider's paths only reach the log.
        try {
            Intent share = new Intent("android.intent.action.SEND");
            share.putExtra("android.intent.extra.SUBJECT", this.activity.getResources().getString(R.string.app_name));
            share.setType("video/*");
            share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this.activity, "com.welbevex.weddingvideomakerwithmusic.provider", new File(this.activity.videoPath)));
            share.putExtra("android.intent.extra.TEXT", TextStickerSettings.shareMessage + " " + TextStickerSettings.shareLink);
            this.activity.startActivity(Intent.createChooser(share, this.activity.getResources().getString(R.string.share)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
