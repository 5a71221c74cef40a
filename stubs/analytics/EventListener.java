// Stand-in for the analytics connector's listener: told of an event type with its bundle.
package analytics;

import android.os.Bundle;

public interface EventListener {
    void onEventReceived(int type, Bundle bundle);
}
