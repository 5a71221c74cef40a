// Stand-in for the ad SDK's network request callback: told when a request finishes.
package common;

import java.io.IOException;
import java.util.Map;

public interface RequestCallback {
    void onRequestFinished(String source, int code, IOException error, byte[] data, Map extras);
}
