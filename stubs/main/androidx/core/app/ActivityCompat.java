package androidx.core.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX Core's ActivityCompat, which no registry here serves. It hands the request
 * on to the Activity's own requestPermissions.
 */
public class ActivityCompat {
    /**
     * Always calls Activity.requestPermissions, whereas AndroidX below API 23 answers through
     * onRequestPermissionsResult instead.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
