// Stand-in for the browser library's custom-tab intent: the intent and its start options.
package app.browser;

import android.content.Intent;
import android.os.Bundle;

public class TabIntent {
    public final Intent intent;
    /** Options for startActivity; null when none were set. */
    public final Bundle startOptions;

    public TabIntent(Intent intent, Bundle startOptions) {
        this.intent = intent;
        this.startOptions = startOptions;
    }
}
