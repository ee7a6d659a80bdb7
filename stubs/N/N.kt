// Stand-in for CameraX's camera internals: camera, zoom control, repository, capture result, image reader.
package N

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import com.google.common.util.concurrent.ListenableFuture

class E_2(val control: b_2?) {
    var released = false

    fun h() = control

    fun release(): ListenableFuture<*> {
        released = true
        return S.h_2.V
    }
}

class b_2 {
    var ratio = 1f

    /**
     * Accepts any ratio, while CameraX's setZoomRatio fails its future for ratios outside the zoom
     * range.
     */
    fun c(ratio: Float) {
        this.ratio = ratio
    }
}

class N_2 {
    val a = Any()
    val b = LinkedHashMap<String, E_2>()
    val c = HashSet<E_2>()
    var d: ListenableFuture<*>? = null
    var e: Completer<Any?>? = null
}

class c0_2(val focus: s_2, val exposure: r_2, val whiteBalance: t_2) {
    fun e() = focus
    fun h() = exposure
    fun d() = whiteBalance
}

enum class s_2 { LOCKED_FOCUSED, PASSIVE_FOCUSED }

enum class r_2 { CONVERGED }

enum class t_2 { CONVERGED }

interface g0_2 {
    fun c(reader: h0_2)
}

fun interface h0_2 {
    fun acquireLatestImage(): H.g0_2?
}
