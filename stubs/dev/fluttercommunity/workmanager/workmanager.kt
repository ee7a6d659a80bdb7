// Stand-in for the workmanager plugin's background worker.
package dev.fluttercommunity.workmanager

class BackgroundWorker {
    var m: g0.i? = null
}
