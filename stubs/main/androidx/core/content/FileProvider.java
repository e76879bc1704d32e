package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Stand-in for AndroidX Core's FileProvider, which no registry here serves. It only builds the
 * content:// Uri that names the file under the given authority.
 */
public class FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        // Unlike AndroidX, which maps the file through the provider's configured paths and throws
        // for a file outside them, this stub ignores the context and puts the absolute path in the
        // Uri.
        return new Uri.Builder().scheme("content").authority(authority).path(file.getAbsolutePath()).build();
    }
}
