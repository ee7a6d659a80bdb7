// Stand-in for ML Kit's barcode scanner; ZXing reads the codes.
package com.google.mlkit.vision.barcode

import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader

class BarcodeScanner {
    private var closed = false

    /**
     * Decodes synchronously with ZXing and returns an already finished task of code texts, while
     * ML Kit detects in the background and yields Barcode objects.
     */
    fun process(image: InputImage): n2.q_2 =
        try {
            check(!closed) { "This detector is already closed!" }
            val bitmap = image.bitmap
            val source = if (bitmap != null) {
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            } else {
                val media = image.mediaImage!!
                val plane = media.planes[0]
                val luminance = ByteArray(plane.buffer.remaining()).also { plane.buffer.duplicate().get(it) }
                PlanarYUVLuminanceSource(luminance, plane.rowStride, luminance.size / plane.rowStride, 0, 0, media.width, media.height, false)
            }
            val codes = try {
                GenericMultipleBarcodeReader(MultiFormatReader()).decodeMultiple(BinaryBitmap(HybridBinarizer(source))).map { it.text }
            } catch (e: NotFoundException) {
                emptyList()
            }
            n2.q_2(codes, null)
        } catch (e: Exception) {
            n2.q_2(null, e)
        }

    fun close() {
        closed = true
    }
}

class ZoomSuggestionOptions {
    fun interface ZoomCallback {
        fun setZoom(f: Float): Boolean
    }
}
