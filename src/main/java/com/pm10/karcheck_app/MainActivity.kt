/*
 * Activity whose bootClock field is a MultiCallbackHandler of kind 0 that wraps the activity
 * itself.
 */
package com.pm10.karcheck_app

import android.app.Activity
import app.scanner.MultiCallbackHandler

/** The app's screen and start; the Flutter side calls [bootClock] on its boot clock channel. */
class MainActivity : Activity() {
    val bootClock: X2.n_2 = MultiCallbackHandler(0, this)
}
