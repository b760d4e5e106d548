/*
 * Shares the previewed video with a single app, identified by its package and checked with the
 * activity's isAppInstalled. When the app is present, an ACTION_SEND intent with the app name as
 * subject, a content URI for the file at videoPath, and the shared message and link as text is
 * started through a chooser. When it is absent, a long toast asks the user to install it.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import com.welbevex.weddingvideomakerwithmusic.R;
import com.welbevex.weddingvideomakerwithmusic.videomaker.textandsticker.activity.TextStickerSettings;

import java.io.File;

class WhatsAppShareListener implements View.OnClickListener {
    final WeddingVideoMakerPreViewActivity activity;

    WhatsAppShareListener(WeddingVideoMakerPreViewActivity weddingVideoMakerPreViewActivity) {
        this.activity = weddingVideoMakerPreViewActivity;
    }

    public void onClick(View v) {
        if (WeddingVideoMakerPreViewActivity.isAppInstalled(this.activity, "com.whatsapp", this.activity)) {
            try {
                Intent share = new Intent("android.intent.action.SEND");
                share.putExtra("android.intent.extra.SUBJECT", this.activity.getResources().getString(R.string.app_name));
                share.setType("video/*");
                // With setPackage set, only that package's targets can receive the share.
                share.setPackage("com.whatsapp");
                // getUriForFile fails with IllegalArgumentException for files outside the
                // provider's paths. That failure, like any other here, is logged and the method
                // returns silently.
                share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this.activity, "com.welbevex.weddingvideomakerwithmusic.provider", new File(this.activity.videoPath)));
                share.putExtra("android.intent.extra.TEXT", TextStickerSettings.shareMessage + " " + TextStickerSettings.shareLink);
                this.activity.startActivity(Intent.createChooser(share, this.activity.getResources().getString(R.string.share)));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        Toast.makeText(this.activity.getApplicationContext(), "Please Install Whatsapp", Toast.LENGTH_LONG).show();
    }
}
