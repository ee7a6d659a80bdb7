// Stand-in for the app's helpers: frame to bitmap, inverted bitmap, direct executor, main-thread check, logger, throw.
package h2

import android.graphics.Bitmap
import android.os.Looper
import android.util.Log
import java.util.concurrent.Executor

object G4 {
    fun a(proxy: H.g0_2): Bitmap {
        val image = proxy.g0()!!
        val plane = image.planes[0]
        val width = image.width
        val pixels = IntArray(width * image.height) {
            val y = plane.buffer.get(it / width * plane.rowStride + it % width * plane.pixelStride).toInt() and 0xff
            0xff shl 24 or y * 0x10101
        }
        return Bitmap.createBitmap(pixels, width, image.height, Bitmap.Config.ARGB_8888)
    }
}

object d0_2 {
    fun a(bitmap: Bitmap): Bitmap {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (n in pixels.indices) pixels[n] = pixels[n] xor 0xffffff
        return Bitmap.createBitmap(pixels, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    }
}

object x4 {
    fun a() = Executor { it.run() }
}

object k4 {
    fun a() = check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
}

object W_2 {
    fun a(tag: String, message: String) = Log.d(tag, message)
    fun k(tag: String, message: String) = Log.w(tag, message)
    fun f() = Log.isLoggable("CXCP", Log.ERROR)
}

object t5 {
    fun a(error: Throwable): Nothing = throw error
}
