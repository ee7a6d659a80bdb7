// Stand-in for ML Kit's InputImage.
package com.google.mlkit.vision.common

import android.graphics.Bitmap
import android.media.Image

/**
 * Drops rotation; ML Kit keeps and checks it.
 */
class InputImage(val bitmap: Bitmap?, val mediaImage: Image?, rotation: Int) {
    companion object {
        fun fromBitmap(bitmap: Bitmap, rotation: Int) = InputImage(bitmap, null, rotation)
        fun fromMediaImage(image: Image, rotation: Int) = InputImage(null, image, rotation)
    }
}
