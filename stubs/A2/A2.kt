// Stand-in for Flutter's MethodChannel.Result and the camera repository's release lambdas.
package A2

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

interface n_2 {
    fun a(code: String, message: String?, details: Any?)
    fun b()
    fun c(value: Any?)
}

class l_2(val target: Any?, val kind: Int, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            23 -> {
                val repository = target as N.N_2
                synchronized(repository.a) {
                    repository.c.remove(arg)
                    if (repository.c.isEmpty()) {
                        repository.e?.set(null)
                        repository.d = null
                        repository.e = null
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            6 -> (arg as Completer<Any?>).set(null)
        }
    }
}
