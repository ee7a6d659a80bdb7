// Stand-in for the barcode scanner plugin: the scanner, its callbacks and its task listeners.
package I2

import android.graphics.Bitmap
import android.media.Image
import android.view.Surface
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import kotlin.jvm.internal.Ref

class C_2 : Exception()

class i(val kind: Int, val target: Any?) : Consumer<Any?> {
    override fun accept(value: Any?) {
        if (kind == 0) (target as Surface).release()
    }
}

class p_2(val l: BarcodeScanner?, val c: s_2, val d: r_2) {
    var s = J2.c_2.NORMAL
    var t = 250L
    var n = false
    var r = false
    var i_2: N.E_2? = null
    val g = o_2()

    companion object {
        fun a(complete: AtomicBoolean, bitmapHolder: Ref.ObjectRef<Any?>, proxy: H.g0_2) {
            if (complete.compareAndSet(false, true)) {
                (bitmapHolder.element as Bitmap?)?.recycle()
                proxy.close()
            }
        }
    }
}

class o_2 {
    fun h(image: Image, rotation: Int) = InputImage.fromMediaImage(image, rotation)
}

fun interface r_2 {
    fun i(message: String)
}

fun interface s_2 {
    fun i(barcodes: List<String>)
}

class j_2(
    val scanner: p_2,
    proxy: H.g0_2,
    inputImage: InputImage,
    complete: AtomicBoolean,
    bitmapHolder: Ref.ObjectRef<Any?>,
) {
    @Suppress("UNCHECKED_CAST")
    fun i(value: Any?) {
        val barcodes = value as List<String>
        if (barcodes.isNotEmpty()) scanner.c.i(barcodes)
    }
}

class k_2(val scanner: p_2, complete: AtomicBoolean, bitmapHolder: Ref.ObjectRef<Any?>, proxy: H.g0_2) : n2.f {
    override fun onFailure(e: Exception) = scanner.d.i(e.localizedMessage ?: e.toString())
}

class l_2(val complete: AtomicBoolean, val bitmapHolder: Ref.ObjectRef<Any?>, val proxy: H.g0_2, kind: Int) : n2.e_2 {
    override fun onComplete(task: n2.j_2) = p_2.a(complete, bitmapHolder, proxy)
}

class u_2(val a: A2.n_2)

class v_2(val d0_3: p_2?)

fun interface w_2 {
    fun d(handled: Boolean)
}
