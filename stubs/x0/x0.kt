// Stand-in for androidx's InputContentInfoCompat, over the platform class.
package x0

import android.view.inputmethod.InputContentInfo

class g_2(val V: InputContentInfo) {
    fun a() = V.requestPermission()
    fun j(): Any = V
    fun g() = V.description
    fun l() = V.contentUri
    fun c() = V.linkUri
}
