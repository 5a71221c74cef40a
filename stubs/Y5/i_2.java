// Stand-in for the coroutines library's child handle (ChildHandle): links a job to its parent job.
package Y5;

public interface i_2 {
    Q_2 getParent();
}
