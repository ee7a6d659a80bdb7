// Stand-in for the workmanager plugin's background worker.
package dev.fluttercommunity.workmanager

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer

class BackgroundWorker {
    var m: Completer<Any?>? = null
}
