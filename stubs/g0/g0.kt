// Stand-in for androidx concurrent-futures' Completer and Resolver.
package g0

import java.util.concurrent.CompletableFuture

class i(val future: CompletableFuture<Any?>) {
    fun b(value: Any?) = future.complete(value)
    fun c(error: Throwable) = future.completeExceptionally(error)
}

interface j_2 {
    fun e(completer: i): Any?
}
