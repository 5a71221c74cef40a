// Stand-in for the coroutines library's child handle, kotlinx.coroutines.ChildHandle: links a job
// to its parent job.
package kotlinx.coroutines;

public interface ChildHandle {
    Job getParent();
}
