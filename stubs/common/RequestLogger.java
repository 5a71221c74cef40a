// Stand-in for the ad SDK's request reporter: receives a finished request's outcome.
package common;

import java.io.IOException;
import java.util.ArrayList;

public interface RequestLogger {
    void report(boolean finished, int code, IOException error, byte[] data, String url, ArrayList requests);
}
