// Stand-in for the support library's activity base: a framework Activity whose support action bar
// is the framework one, so a Toolbar set here becomes the window's action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Returns framework ActionBar, unlike AppCompat.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
