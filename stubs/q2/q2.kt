// Stand-in for Guava's ListenableFuture, over the JDK's CompletableFuture.
package q2

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class a_2(val b: CompletableFuture<Any?>) {
    fun a(listener: Runnable, executor: Executor) {
        b.whenComplete { _, _ -> executor.execute(listener) }
    }
}
