// Stand-in for androidx's ContentInfoCompat and its API 31+ builder.
package l

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

class a0_2(val U: Any?) : v0.c_2 {
    constructor(clip: ClipData, source: Int) : this(ContentInfo.Builder(clip, source))

    override fun w(uri: Uri?) {
        (U as ContentInfo.Builder).setLinkUri(uri)
    }

    override fun u(extras: Bundle?) {
        (U as ContentInfo.Builder).setExtras(extras)
    }

    /**
     * Unlike androidx, which returns a ContentInfoCompat, this stub returns its own builder class.
     */
    override fun o() = a0_2((U as ContentInfo.Builder).build())
}
