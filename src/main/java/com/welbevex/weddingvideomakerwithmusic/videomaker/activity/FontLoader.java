/*
 * Loads a typeface from the app's assets the first time a path is requested and hands back that
 * same object for later requests of that path. The static cache lives for the whole process and is
 * never cleared.
 */
package com.welbevex.weddingvideomakerwithmusic.videomaker.activity;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads typefaces from asset paths, each path once.
 */
class FontLoader {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    static Typeface load(String path, Context context) {
        Typeface typeface = cache.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), path);
            cache.put(path, typeface);
        }
        return typeface;
    }
}
