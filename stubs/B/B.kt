// Stand-in for the app's shared one-argument function lambda.
package B

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

class w1_2(val kind: Int, val target: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun i(value: Any?): Any? {
        if (kind != 14) return (target as (Any?) -> Any?)(value)
        val completer = target as Completer<Any?>
        if (value == null) completer.set(Unit) else completer.setException(value as Throwable)
        return Unit
    }
}
