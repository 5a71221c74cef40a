// Stand-in for the reactive library's disposable: a handle whose dispose() releases what it holds.
package app.disposables;

public interface Releasable {
    void dispose();
}
