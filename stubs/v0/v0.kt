// Stand-in for androidx's ContentInfoCompat builders and ViewCompat.performReceiveContent.
package v0

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View

interface c_2 {
    fun w(uri: Uri?)
    fun u(extras: Bundle?)
    fun o(): l.a0_2
}

/** The builder before API 31; its content has no platform view to receive it. */
class d_2 : c_2 {
    var U: ClipData? = null
    var V = 0
    var link: Uri? = null
    var extras: Bundle? = null

    override fun w(uri: Uri?) {
        link = uri
    }

    override fun u(extras: Bundle?) {
        this.extras = extras
    }

    override fun o() = l.a0_2(this)
}

object J_2 {
    /**
     * Returns compat content unused; ViewCompat would offer it to compat listeners and a fallback
     * first.
     */
    fun g(view: View, payload: l.a0_2): l.a0_2? {
        val content = payload.U as? ContentInfo ?: return payload
        return view.performReceiveContent(content)?.let { l.a0_2(it) }
    }
}
