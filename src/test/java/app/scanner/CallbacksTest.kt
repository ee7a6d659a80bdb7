/*
 * Checks MultiCallbackHandler, which each test builds from a kind number plus a target and then
 * drives through the interface that target needs. The tests cover position and location-settings
 * callbacks, channel reply decoding, keyboard content committed to a view, and function wrappers.
 * Only the recording lists and Reply carry state from one call to the next.
 */
package app.scanner

import android.content.ClipDescription
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.EditText
import androidx.concurrent.futures.ResolvableFuture
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallbacksTest {
    /**
     * Builds an already finished, successful task whose result is a settings response holding
     * states; null states give a response without them.
     */
    private fun settings(states: k2.States?) = n2.q_2(k2.d_2(k2.Result(states)), null)

    /**
     * Runs kind 5, named for the channel, over a reply list and returns the FlutterError it
     * throws, or null when the list decodes without one.
     */
    private fun replyError(reply: List<Any?>?): H2.k_2? =
        try {
            MultiCallbackHandler(5, "dev.scanner/channel").q(reply)
            null
        } catch (e: H2.k_2) {
            e
        }

    @Test
    fun reportsLocation() {
        val seen = mutableListOf<Any>()
        val callback = object : w1.e_2 {
            override fun a(location: Location) {
                seen += location
            }

            override fun b(error: x1.c_2) {
                seen += error
            }
        }
        val position = Location("gps")
        MultiCallbackHandler(0, callback).a(position)
        // Any failure reaches the callback as errorWhileAcquiringPosition rather than as the
        // exception itself.
        MultiCallbackHandler(0, callback).onFailure(Exception())
        assertEquals(listOf(position, x1.c_2.errorWhileAcquiringPosition), seen)

        val client = y1.c_2("request")
        // Kind 27 reacts to a settings response by starting updates with the request the client
        // was built with, so updates becomes "request".
        MultiCallbackHandler(27, client).a(k2.d_2(k2.Result(null)))
        assertEquals("request", client.updates)

        val reply = Reply()
        // Expected answers: network usable alone gives true, and nothing usable or no states gives
        // false. A missing response and a failed task both reply with the error code
        // locationServicesDisabled.
        val answers = listOf(settings(k2.States(false, true)), settings(k2.States(false, false)), settings(null),
            n2.q_2(null, null), n2.q_2(null, Exception())).map {
            MultiCallbackHandler(0, I2.u_2(reply)).onComplete(it)
            reply.answer
        }
        assertEquals(listOf(true, false, false, "locationServicesDisabled", "locationServicesDisabled"), answers)
    }

    @Test
    fun handlesChannelReplies() {
        assertEquals(null, replyError(listOf()))
        val error = replyError(listOf("bad", "went wrong", "details"))!!
        assertEquals(listOf("bad", "went wrong", "details"), listOf(error.code, error.message, error.details))
        val noConnection = replyError(null)!!
        assertEquals("channel-error", noConnection.code)
        assertEquals("Unable to establish connection on channel: 'dev.scanner/channel'.", noConnection.message)

        val handled = mutableListOf<Boolean>()
        val listener = MultiCallbackHandler(0, I2.w_2 { handled += it })
        // Key-event replies: {handled: true} reports true, while a reply without the key, or no
        // reply at all, reports false.
        for (reply in listOf(JSONObject("{handled: true}"), JSONObject(), null)) MultiCallbackHandler(0, listener).q(reply)
        assertEquals(listOf(true, false, false), handled)
    }

    @Test
    fun commitsInputMethodContentToTheView() {
        val link = Uri.parse("https://example.com/cat")
        val info = InputContentInfo(Uri.parse("content://images/1"), ClipDescription("cat", arrayOf("image/png")), link)
        val content = l.a0_2(x0.g_2(info))
        val context = RuntimeEnvironment.getApplication()
        var received: ContentInfo? = null
        val editor = EditText(context)
        editor.setOnReceiveContentListener(arrayOf("image/*")) { _, payload ->
            received = payload
            null
        }
        val extras = Bundle()
        // With flag 1, the EditText's listener gets a ContentInfo carrying the link URI and, under
        // the androidx extra key, the same InputContentInfo. The caller's extras bundle stays
        // empty, and a plain View with no receive listener yields false.
        assertTrue(MultiCallbackHandler(0, editor).onCommitContent(content, 1, extras))
        assertEquals(link, received!!.linkUri)
        assertSame(info, received!!.extras!!.getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"))
        assertTrue(extras.isEmpty)
        assertFalse(MultiCallbackHandler(0, View(context)).onCommitContent(content, 0, null))
    }

    @Test
    fun forwardsToTheFunctionsTheyHold() {
        val seen = mutableListOf<Any?>()
        // Function wrappers pass the value through unchanged: kinds 9 and 0 call the held lambda,
        // and apply returns the lambda's own future.
        MultiCallbackHandler(9, B.w1_2(0, { value: Any? -> seen += value })).a("a")
        val future = ResolvableFuture.create<Any?>()
        assertSame(future, MultiCallbackHandler(0, B.w1_2(0, { value: Any? -> seen += value; future })).apply("apply"))
        MultiCallbackHandler(0, d0.c_2 { seen += it; null }).applyVoid("applyVoid")
        assertEquals(listOf("a", "apply", "applyVoid"), seen)
    }
}
