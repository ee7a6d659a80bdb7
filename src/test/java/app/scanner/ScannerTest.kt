/*
 * Frame and QrImage supply camera frames holding rendered QR codes. The tests push them through
 * the scanner's analyzer (kind 3 around kind 0), then idle the main looper, where finished tasks
 * post their listeners. found and errors collect what the scanner reports, and each frame's closed
 * count shows it was released once.
 */
package app.scanner

import android.graphics.ImageFormat
import android.media.Image
import android.os.Looper
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.time.Duration

/** A camera frame: [image] with [info]; counts its closes. */
class Frame(val image: Image?, val info: H.a0_2 = H.a0_2 { 0 }) : H.g0_2 {
    // Counts close calls; the tests expect exactly 1, so a frame closed twice or never shows up
    // here.
    var closed = 0

    override fun g0() = image
    override fun w() = info
    override fun close() {
        closed++
    }
}

/** A camera image whose only plane holds the luminance of a QR code of [text], light on dark when [inverted]. */
class QrImage(text: String, inverted: Boolean = false) : Image() {
    private val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 120, 120)
    /**
     * Index it maps to x = it % 120 and y = it / 120 (it = 250 gives x 10, y 2). A set module
     * gives 0 (black) and a clear one gives -1, byte 255 (white), unless inverted swaps them.
     */
    private val luma = ByteArray(120 * 120) { if (matrix.get(it % 120, it / 120) != inverted) 0 else -1 }

    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getWidth() = 120
    override fun getHeight() = 120
    override fun getTimestamp() = 0L
    override fun getTransform() = 0
    override fun getScalingMode() = 0
    override fun close() {}
    override fun getPlanes(): Array<Plane> = arrayOf(object : Plane() {
        override fun getRowStride() = 120
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luma)
    })
}

@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    private val found = mutableListOf<String>()
    private val errors = mutableListOf<String>()
    private val scanner = I2.p_2(BarcodeScanner(), { found += it }, { errors += it })

    private fun scan(frame: Frame) {
        MultiCallbackHandler(3, MultiCallbackHandler(0, scanner)).analyzeImage(H.y0_2(frame, frame.info))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun readsCodesFromFramesAtNormalSpeed() {
        val first = Frame(QrImage("first"))
        scan(first)
        assertEquals(listOf("first"), found)
        assertEquals(1, first.closed)

        // Under NORMAL speed, a frame that arrives right after a read is closed without being
        // reported.
        val early = Frame(QrImage("early"))
        scan(early)
        assertEquals(listOf("first"), found)
        assertEquals(1, early.closed)

        // Advancing the looper by t, 250 ms, ends the wait before the next frame is accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(scanner.t))
        // With r set, the light-on-dark code is read as well.
        scanner.r = true
        val light = Frame(QrImage("light on dark", inverted = true))
        scan(light)
        assertEquals(listOf("first", "light on dark"), found)
        assertEquals(1, light.closed)
    }

    @Test
    fun reportsFramesThatCannotBeRead() {
        scanner.s = J2.c_2.UNRESTRICTED
        val empty = Frame(null)
        scan(empty)
        assertEquals(1, empty.closed)

        // Kind 11 closes the detector when the task completes, so the next process call fails. Its
        // message arrives through errors, and the frame is still closed.
        MultiCallbackHandler(11, scanner.l).onComplete(n2.q_2(null, null))
        val frame = Frame(QrImage("late"))
        scan(frame)
        assertEquals(1, frame.closed)
        assertEquals(listOf("This detector is already closed!"), errors)
        assertTrue(found.isEmpty())

        MultiCallbackHandler(10, I2.r_2 { errors += it }).onFailure(Exception("no model"))
        assertEquals("no model", errors.last())
    }

    @Test
    fun zoomsTheCameraWhenThereIsOne() {
        val control = N.b_2()
        scanner.i_2 = N.E_2(control)
        // setZoom applies the ratio and returns true when a camera is set, and returns false when
        // none is.
        assertTrue(MultiCallbackHandler(0, I2.v_2(scanner)).setZoom(2.5f))
        assertEquals(2.5f, control.ratio)

        scanner.i_2 = null
        assertFalse(MultiCallbackHandler(0, I2.v_2(scanner)).setZoom(3f))
    }
}
