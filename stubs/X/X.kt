// Stand-in for CameraX's settable future and surface output.
package X

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

class k_2 {
    var o: Completer<Any?>? = null
}

class m_2 {
    var e0: Completer<Any?>? = null
}
