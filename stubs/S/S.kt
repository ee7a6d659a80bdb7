// Stand-in for CameraX's future utilities and AsyncFunction.
package S

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

object h_2 {
    val V: ListenableFuture<*> = CallbackToFutureAdapter.getFuture { it.set(null) }
}

object f {
    /**
     * Ignores cancel; in CameraX that flag makes cancelling the completer cancel the source
     * future.
     */
    fun e(cancel: Boolean, future: ListenableFuture<*>, completer: Completer<Any?>, executor: Executor) {
        future.addListener({
            try {
                completer.set(future.get())
            } catch (e: ExecutionException) {
                completer.setException(e.cause!!)
            }
        }, executor)
    }
}

interface a_2 {
    fun apply(input: Any?): ListenableFuture<*>
}
