// Stand-in for the ad SDK's query-info callback: onSuccess with the generated query, or onFailure.
package callback;

public abstract class LoadCallback {
    public void onSuccess(String query) {
    }

    public void onFailure(String error) {
    }
}
