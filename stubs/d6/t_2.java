// Stand-in for the coroutines library's scope coroutine (ScopeCoroutine): a job that a scope
// builder (coroutineScope, withContext) runs between the caller and its body.
package d6;

public class t_2 extends Y5.a0_2 {
}
