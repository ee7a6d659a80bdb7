// Stand-in for CameraX's future utilities and AsyncFunction.
package S

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

object h_2 {
    val V = q2.a_2(CompletableFuture.completedFuture(null))
}

object f {
    fun e(cancel: Boolean, future: q2.a_2, completer: g0.i, executor: Executor) {
        future.b.whenCompleteAsync({ value, error -> if (error == null) completer.b(value) else completer.c(error) }, executor)
    }
}

interface a_2 {
    fun apply(input: Any?): q2.a_2
}
