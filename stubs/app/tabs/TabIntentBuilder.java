// Stand-in for the browser library's custom-tab intent builder: builds a VIEW intent marked as a
// custom tab (the session extra, here without a session).
package app.tabs;

import android.content.Intent;
import android.os.Bundle;

import app.browser.TabIntent;

public class TabIntentBuilder {
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";

    public TabIntent build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder(EXTRA_SESSION, null);
        intent.putExtras(extras);
        return new TabIntent(intent, null);
    }
}
