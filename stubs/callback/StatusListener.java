// Stand-in for a library status callback: told a status code.
package callback;

public interface StatusListener {
    void onStatus(int status);
}
