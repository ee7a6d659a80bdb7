/*
 * Reply keeps the last answer given to it, and the test reads the activity's boot clock through
 * it.
 */
package app.scanner

import android.provider.Settings
import com.pm10.karcheck_app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Records what a channel call answers: the value, the error code, or "notImplemented". */
class Reply : A2.n_2 {
    /**
     * Each call overwrites this field, so a Reply reused across calls shows only the latest
     * answer.
     */
    var answer: Any? = null

    override fun a(code: String, message: String?, details: Any?) {
        answer = code
    }

    override fun b() {
        answer = "notImplemented"
    }

    override fun c(value: Any?) {
        answer = value
    }
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun answersTheBootClockChannel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val reply = Reply()

        // "read" answers a map: elapsed_ms is at least 0, and boot_count is null until the Global
        // setting exists, then its value (7 here). Any other method, such as "write", is not
        // implemented.
        activity.bootClock.f(S1.B_2("read"), reply)
        println("boot clock read -> ${reply.answer}")
        val answer = reply.answer as Map<*, *>
        assertTrue(answer["elapsed_ms"] as Long >= 0)
        assertEquals(null, answer["boot_count"])

        Settings.Global.putInt(activity.contentResolver, "boot_count", 7)
        activity.bootClock.f(S1.B_2("read"), reply)
        assertEquals(7, (reply.answer as Map<*, *>)["boot_count"])

        activity.bootClock.f(S1.B_2("write"), reply)
        assertEquals("notImplemented", reply.answer)
    }
}
