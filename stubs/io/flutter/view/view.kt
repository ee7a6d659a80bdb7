// Stand-in for Flutter's TextureRegistry; the Flutter engine hands in its surface producers.
package io.flutter.view

import android.view.Surface

interface TextureRegistry {
    /**
     * Flutter's SurfaceProducer has more members, and its Callback has methods.
     */
    interface SurfaceProducer {
        val surface: Surface

        fun setCallback(callback: Callback)
        fun setSize(width: Int, height: Int)

        interface Callback
    }
}
