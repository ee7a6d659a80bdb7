// Stand-in for kotlinx.coroutines' job handle and launch, handing the work to kotlinx.coroutines.
package H3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class p0_2(val a: Job) {
    fun X(handler: B.w1_2) = a.invokeOnCompletion { handler.i(it) }
}

object B_2 {
    fun s(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Runnable, mask: Int) =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block.run() }
}
