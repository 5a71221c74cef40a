// Stand-in for the reactive library's action: a run() that may throw.
package app.functions;

public interface Task {
    void run() throws Exception;
}
