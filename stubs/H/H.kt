// Stand-in for CameraX's core: surface request, image proxy, image reader, CameraX and its helpers.
package H

import android.media.Image
import android.os.Handler
import android.util.Size
import android.view.OrientationEventListener
import android.view.Surface
import java.util.concurrent.Executor
import java.util.function.Consumer

class F0_2(val b: Size) {
    var surface: Surface? = null
    var listener: Consumer<Any?>? = null

    /**
     * Ignores executor and only stores listener; CameraX's SurfaceRequest runs the listener on
     * that executor once the surface is no longer used.
     */
    fun a(surface: Surface, executor: Executor, listener: Consumer<Any?>) {
        this.surface = surface
        this.listener = listener
    }
}

fun interface a0_2 {
    fun d(): Int
}

interface g0_2 {
    fun g0(): Image?
    fun w(): a0_2
    fun close()
}

class y0_2(val U: g0_2, val X: a0_2) : g0_2 by U

class l0_2 {
    val T = Any()
    var V = 0
    var latest: g0_2? = null

    fun d(reader: N.h0_2) {
        val image = reader.acquireLatestImage() ?: return
        synchronized(T) {
            V--
            latest = image
        }
    }
}

interface o0 {
    fun b(request: F0_2)
}

class u0_2(val b: OrientationEventListener) {
    val a = Any()
    val c = HashMap<Any?, Any?>()
    var d = -1
}

class m0_2(val handler: Handler) {
    fun f() = handler.removeCallbacksAndMessages(null)
}

class n0_2(make: () -> Any?) {
    private val lazy = lazy(make)
    val value get() = lazy.value

    fun a() = lazy.isInitialized()
}

class x_2(val a: N.N_2, val d: Executor, val n: m0_2, val o: n0_2)
