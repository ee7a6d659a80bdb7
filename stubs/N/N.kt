// Stand-in for CameraX's camera internals: camera, zoom control, repository, capture result, image reader.
package N

import java.util.concurrent.CompletableFuture

class E_2(val control: b_2?) {
    var released = false

    fun h() = control

    fun release(): q2.a_2 {
        released = true
        return q2.a_2(CompletableFuture.completedFuture(null))
    }
}

class b_2 {
    var ratio = 1f

    fun c(ratio: Float) {
        this.ratio = ratio
    }
}

class N_2 {
    val a = Any()
    val b = LinkedHashMap<String, E_2>()
    val c = HashSet<E_2>()
    var d: q2.a_2? = null
    var e: g0.i? = null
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
