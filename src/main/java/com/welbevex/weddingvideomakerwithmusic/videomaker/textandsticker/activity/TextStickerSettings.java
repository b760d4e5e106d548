package com.welbevex.weddingvideomakerwithmusic.videomaker.textandsticker.activity;

/**
 * Settings shared by the text editor and the video preview.
 */
public class TextStickerSettings {
    // An asset path; the font ships under src/main/assets.
    public static String fontPath = "fonts/DejaVuSans.ttf";
    /**
     * Shares send these two joined by one space, as the preview test checks.
     */
    public static String shareMessage = "Made with Wedding Video Maker, try it:";
    public static String shareLink = "https://play.google.com/store/apps/details?id=com.welbevex.weddingvideomakerwithmusic";
    // 1 means the preview was paused by the user.
    public static int playState;
}
