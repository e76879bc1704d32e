package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry here serves. The app's
 * screens use only what android.app.Activity already gives them.
 */
public class AppCompatActivity extends Activity {
}
