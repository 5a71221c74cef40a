// Stand-in for the coroutines library's scope coroutine,
// kotlinx.coroutines.internal.ScopeCoroutine: a job that a scope builder (coroutineScope,
// withContext) runs between the caller and its body.
package kotlinx.coroutines.internal;

import kotlinx.coroutines.JobSupport;

public class ScopeCoroutine extends JobSupport {
}
