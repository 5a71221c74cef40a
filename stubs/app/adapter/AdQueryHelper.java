// Stand-in for the ad SDK's query helper: the click-URL host and path patterns that get the "nas"
// signal (matches: host ends with a host pattern and path contains a path pattern), adding a query
// parameter, and building a signal request whose task holds the wrapped request parameters.
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import wrapper.WrappedObject;

public final class AdQueryHelper {
    public final Context context;
    public final List<String> hostPatterns;
    public final List<String> pathPatterns;

    public AdQueryHelper(Context context, List<String> hostPatterns, List<String> pathPatterns) {
        this.context = context;
        this.hostPatterns = hostPatterns;
        this.pathPatterns = pathPatterns;
    }

    public static boolean matches(Uri uri, List<String> hostPatterns, List<String> pathPatterns) {
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) {
            return false;
        }
        for (String hostPattern : hostPatterns) {
            if (host.endsWith(hostPattern)) {
                for (String pathPattern : pathPatterns) {
                    if (path.contains(pathPattern)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static Uri withQueryParameter(Uri uri, String key, String value) {
        return uri.buildUpon().appendQueryParameter(key, value).build();
    }

    public Request createRequest(Context requestContext, String requestId, String format, Object adSize, Object adRequest, Bundle extras) {
        Bundle params = new Bundle(extras);
        params.putString("format", format);
        if (requestId != null) {
            params.putString("request_id", requestId);
        }
        return new Request(new Result(new WrappedObject(params)));
    }

    public static final class Request {
        public final Result task;

        public Request(Result task) {
            this.task = task;
        }
    }

    public static final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }

        public Object result() {
            return value;
        }
    }
}
