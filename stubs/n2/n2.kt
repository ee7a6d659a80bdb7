// Stand-in for Play services' Task and its listeners.
package n2

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

interface e_2 {
    fun onComplete(task: j_2)
}

interface f {
    fun onFailure(e: Exception)
}

interface g_2 {
    fun a(value: Any?)
}

interface j_2 {
    fun g(): Boolean
    fun f(): Any?
}

/** A task that is already done, with [result] or [error]. */
class q_2(val result: Any?, val error: Exception?) : j_2 {
    override fun g() = error == null
    override fun f() = result

    /**
     * Returns nothing, whereas Play services' add-listener methods return the task for chaining.
     */
    fun d(executor: Executor, listener: g_2) {
        if (error == null) executor.execute { listener.a(result) }
    }

    fun c(executor: Executor, listener: f) {
        if (error != null) executor.execute { listener.onFailure(error) }
    }

    fun a(executor: Executor, listener: e_2) = executor.execute { listener.onComplete(this) }
}

object l_2 {
    val a = Executor { Handler(Looper.getMainLooper()).post(it) }
}
