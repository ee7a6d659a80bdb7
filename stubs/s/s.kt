// Stand-in for CameraX-pipe's image ring buffer and camera presence fetch.
package s

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import kotlinx.coroutines.CoroutineScope

class U_2(val c: T_2?)

class T_2(val W_3: F.q_2?) {
    val V = Any()
    val U = java.util.ArrayDeque<Any?>()

    fun h(): Any? = U.pollLast()
}

class G_2(val g: CoroutineScope, val cameras: () -> List<String>)

class B_2(val presence: G_2, val completer: Completer<Any?>, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        completer.set(presence.cameras())
    }
}
