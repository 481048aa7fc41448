// Stand-in for androidx.appcompat's AppCompatActivity, which no registry here serves: the
// framework Activity with only what this app's activities call.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {
    /** The framework's own action bar, so hide() hides the bar the theme shows. */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
