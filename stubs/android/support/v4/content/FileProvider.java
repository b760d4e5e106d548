// Stand-in for the support library's FileProvider: only getUriForFile, with external storage as its one root.
package android.support.v4.content;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileProvider {
    /**
     * The context is ignored, unlike the support library, which reads the provider's configured
     * roots for the authority.
     */
    public static Uri getUriForFile(Context context, String authority, File file) {
        String root;
        String path;
        try {
            root = Environment.getExternalStorageDirectory().getCanonicalPath();
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        if (!path.startsWith(root + "/")) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        return new Uri.Builder().scheme("content").authority(authority).path("external" + path.substring(root.length())).build();
    }
}
